/*
 * Contract for the presenter bound to a StoreLocatorView. It covers loading stores, by default
 * with no area and no extended search. It also covers reacting to place selection, search text,
 * location updates, map loading and list toggling, checking visible regions, and rendering a
 * StoreLocatorViewState.
 */
package com.dranonor.android.module.storelocator

import android.content.Context
import android.location.Location
import store.cluster.StoreClusterItem
import app.mvp.Presenter
import app.store.CircleAreaPosition
import com.google.android.gms.maps.model.VisibleRegion

interface StoreLocatorPresenter : Presenter<StoreLocatorView> {

    fun loadStores(areaPosition: CircleAreaPosition? = null, extendedSearch: Boolean = false)

    fun onPlaceSelected(placeId: String?)

    fun setListOpen(isOpen: Boolean)

    fun isInVisibleRegion(screenVisibleRegion: VisibleRegion): Boolean

    fun showMarkerInfo(context: Context, marker: StoreClusterItem)

    fun onSearchTextChanged(context: Context, searchText: CharSequence?)

    fun onLocationChanged(location: Location?, reloadContent: Boolean)

    fun onMapLoaded()

    fun renderViewState(storeLocatorState: StoreLocatorViewState)


}
