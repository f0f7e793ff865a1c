/*
 * Contract the store locator screen implements for its presenter, extending EmptyStateHandler. It
 * covers showing store lists and a selected store, and moving or animating the map. It also covers
 * toggling the map, list, handle and location button, plus search results and the search marker,
 * errors, an empty-stores message and rendering a StoreLocatorMapState.
 */
package com.dranonor.android.module.storelocator

import store.cluster.StoreClusterItem
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import app.ui.contract.EmptyStateHandler
import app.store.CircleAreaPosition

interface StoreLocatorView : EmptyStateHandler {

    fun selectStore(storeId: String?)

    fun showStores(storeList: List<Store>, preferredStoreId: String?)

    fun showSelectedStore(store: Store, userLocation: LatLng?, isNearest: Boolean, isPreferredStore: Boolean)

    fun showUserLocation(position: LatLng)

    fun setMapVisible(visible: Boolean)

    fun setLocationButtonVisible(show: Boolean)

    fun moveToStoresArea(storesAreaPosition: CircleAreaPosition, recommendedRadius: Float?)

    fun setStoreListVisible(visible: Boolean)

    fun setHandleVisible(visible: Boolean)

    fun openCloseStoreList(open: Boolean, updateHandleVisibility: Boolean = true)

    fun showSearchResults(input: String, searchResults: List<AutocompletePrediction>?)

    /**
     * The accuracy argument is nullable. The animate flag defaults to false, and no completion
     * callback runs unless one is passed.
     */
    fun updateMapPosition(latLng: LatLng, accuracy: Float?, animate: Boolean = false, onAnimationFinished: (() -> Unit)? = null)

    fun moveMapTo(newPosition: LatLng)

    fun selectMarker(selectedMarker: StoreClusterItem)

    fun showError(error: Throwable)

    fun showSearchMarker(position: LatLng?)

    fun isLocationEnabled(): Boolean

    fun showNoStoresMessage()

    fun renderMapState(mapState: StoreLocatorMapState)
}
