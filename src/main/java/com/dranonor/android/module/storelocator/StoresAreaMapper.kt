/*
 * Exposes updateStoresArea, which takes a nullable map, a circle area and an optional recommended
 * radius.
 */
package com.dranonor.android.module.storelocator

import android.content.Context
import app.store.CircleAreaPosition
import com.google.android.gms.maps.GoogleMap

class StoresAreaMapper(context: Context) {

    fun updateStoresArea(map: GoogleMap?, storesAreaPosition: CircleAreaPosition, recommendedRadius: Float?) {

    }
}
