/*
 * The contract the store details presenter uses to drive its screen: show a store, confirm
 * preferred-store changes, report failures, and check whether the map is ready.
 */
package com.dranonor.android.module.storelocator.details

import com.dranonor.android.network.model.store.Store
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked

interface StoreDetailsView : AnalyticsScreenTracked<Store>, AnalyticsScreenProvider {
    fun showStore(preferredStore: Store?)
    fun showUpdatePreferredStoreDialog(updateType: UpdatePreferredStoreType, store: Store)
    fun showPreferredStoreError()
    fun hasMap(): Boolean
}
