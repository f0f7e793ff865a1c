package com.dranonor.android.module.storelocator

import android.content.Context
import tb.StoresArea
import com.google.android.gms.maps.GoogleMap

class StoresAreaMapper(context: Context) {

    /**
     * Has an empty body, so calling it leaves the map unchanged.
     */
    fun updateStoresArea(map: GoogleMap?, storesAreaPosition: StoresArea, recommendedRadius: Float?) {

    }
}
