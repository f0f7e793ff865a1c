package com.dranonor.android.module.storelocator

import app.store.CircleAreaPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.SphericalUtil

/**
 * Distances on the map, in metres, for the store search area.
 */
object MapGeometry {

    fun computeDistance(from: LatLng, to: LatLng): Float =
        SphericalUtil.computeDistanceBetween(from, to).toFloat()

    /**
     * True when the whole search circle lies inside the visible bounds: its northern, eastern,
     * southern and western edges are all on screen.
     */
    fun containsArea(region: VisibleRegion, area: CircleAreaPosition): Boolean =
        listOf(0.0, 90.0, 180.0, 270.0).all { heading ->
            region.latLngBounds.contains(SphericalUtil.computeOffset(area.center, area.radius.toDouble(), heading))
        }
}
