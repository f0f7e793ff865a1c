/*
 * Builds the Epoxy models for the store locator screen: the window model over the map, then the
 * open/close handle, then one row per store. Each property setter stores its value and calls
 * requestModelBuild, so buildModels runs again with the latest state. windowView and handleView
 * must be assigned before the first build, or the lateinit access throws. When a user location is
 * known, stores are kept sorted nearest first.
 */
package com.dranonor.android.module.storelocator.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.model.LatLng

internal class StoreLocatorController(
    private val mapLayer: View,
    private val recyclerView: RecyclerView,
    private val storeSelectedListener: ((Store) -> Unit)?,
    private val handleOpenCloseClickListener: (listOpen: Boolean) -> Unit,
    private val pinClickCount: () -> Int,
    private val forceDisplayCompactHours: Boolean) : EpoxyController() {

    lateinit var windowView: StoreLocatorWindowView

    lateinit var handleView: StoreLocatorHandleView

    var storeList: List<Store>? = null
        set(value) {
            // sortStoreList returns null when no location is set, so the list is kept in the order
            // given. A null list stays null.
            field = sortStoreList(value) ?: value
            requestModelBuild()
        }

    var isHandleVisible = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var isListOpen = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var userLocation: LatLng? = null
        set(value) {
            field = value
            // Re-assigning runs the setter again so the list is sorted by the new location
            storeList = storeList
            requestModelBuild()
        }

    var preferredStoreId: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    private fun sortStoreList(data: List<Store>?): List<Store>? =
        userLocation?.let { location -> data?.sortedWith(DistanceComparator(location)) }


    override fun buildModels() {
        windowView
            .setMapView(mapLayer)
            .setRecyclerView(recyclerView)
            .addTo(this)

        handleView
            .isListOpen(isListOpen)
            .isHandleVisible(isHandleVisible)
            .handleButtonClickListener(handleOpenCloseClickListener)
            .addTo(this)

        // Row ids start at 1, so three stores get ids 1, 2 and 3. Ids follow the sorted position,
        // not the store, so re-sorting reassigns them.
        storeList?.forEachIndexed { i, store ->
            StoreListItemModel()
                .id(i + 1)
                .storeInfo(store)
                .location(userLocation)
                .isFirstItem(i == 0)
                .pinClickCount(pinClickCount)
                .isPreferred(preferredStoreId == store.id)
                .isSelectable(storeSelectedListener == null)
                .storeSelectedListener(storeSelectedListener)
                .forceCompactHours(forceDisplayCompactHours)
                .addTo(this)
        }
    }

    /**
     * Orders stores by ascending distanceTo the given location, using compareValues on the two
     * distances.
     */
    private class DistanceComparator(private val location: LatLng) : Comparator<Store> {
        override fun compare(a: Store, b: Store): Int {
            return compareValues(a.distanceTo(location), b.distanceTo(location))
        }
    }
}
