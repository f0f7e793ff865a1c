/*
 * Immutable map snapshot of camera position, user location and search marker position, each
 * nullable.
 */
package com.dranonor.android.module.storelocator

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

data class StoreLocatorMapState(
        val cameraPosition: CameraPosition?,
        val userPosition: LatLng?,
        val searchMarkerPosition: LatLng?
)
