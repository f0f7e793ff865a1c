/*
 * Immutable snapshot the presenter renders. The store list, camera, search marker and selected
 * marker are all nullable, while the loading and outside-area flags are always set.
 */
package com.dranonor.android.module.storelocator

import store.cluster.StoreClusterItem
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

data class StoreLocatorViewState(
        val storeList: List<Store>?,
        val cameraPosition: CameraPosition?,
        val isLoading: Boolean,
        val isOutsideStoreArea: Boolean,
        val searchMarkerPosition: LatLng?,
        val selectedMarker: StoreClusterItem?
) {
}
