package com.dranonor.android.module.storelocator

import android.content.Context
import tb.StoresArea
import wd.GoogleMapWrapper

class StoresAreaMapper(context: Context) {

    /**
     * Has an empty body, so calling it leaves the map unchanged.
     */
    fun updateStoresArea(map: GoogleMapWrapper?, storesAreaPosition: StoresArea, recommendedRadius: Float?) {

    }
}
