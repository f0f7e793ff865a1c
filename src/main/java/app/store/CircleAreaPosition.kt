/*
 * Holds a map circle's center and radius, compared by value.
 */
package app.store

import com.google.android.gms.maps.model.LatLng

data class CircleAreaPosition(val center: LatLng, val radius: Float)
