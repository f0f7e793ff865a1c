/*
 * Epoxy model that binds a store summary card through view binding. On bind it passes the store,
 * location, badge and hours options to the card, applies optional top and bottom padding, and
 * chooses a click handler. storeInfo must be set before binding, or the lateinit access throws.
 */
package com.dranonor.android.module.storelocator.list

import app.analytics.AnalyticsEventFactory
import androidx.core.content.ContextCompat
import app.ui.binding.StoreLocatorSummaryBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.storelocator.StoreLocatorRouter
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.model.LatLng
import validation.ViewBindingEpoxyModel

internal abstract class StoreSummaryModel : ViewBindingEpoxyModel<StoreLocatorSummaryBinding>() {

    lateinit var storeInfo: Store

    var location: LatLng? = null

    var isFirstItem = false

    var isPreferred = false

    var isSelectable = false

    var isEditable = false

    var showHours = false

    @get:JvmName("isForceCompactHours")
    var forceCompactHours = false

    var pinClickCount: (() -> Int)? = null

    var storeSelectedListener: ((Store) -> Unit)? = null

    var selectionListener: ((Store) -> Unit)? = null

    var paddingTop: Int? = null

    var paddingBottom: Int? = null

    var badgeRes: Int? = null
    override fun StoreLocatorSummaryBinding.onBindViewBinding() {
        with(cbStoreLocatorSummary) {
            setPreferredStore(isPreferred)
            setStoreInfo(
                storeInfo,
                location,
                isFirstItem,
                isPreferred,
                screenName,
                null,
                badgeRes,
                forceCompactHours,
                showHoursMessage = showHours)
            setUpSelectButton(storeSelectedListener)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            setPadding(
                paddingLeft,
                this@StoreSummaryModel.paddingTop ?: paddingTop,
                paddingRight,
                this@StoreSummaryModel.paddingBottom ?: paddingBottom)
            setOnStoreClickListener(when {
                // Selectable rows use selectionListener if it is set. Otherwise a click logs an
                // open-detail analytics event and navigates to the store's detail deep link. Rows
                // that are not selectable get a null click listener.
                isSelectable -> selectionListener ?: { storeInfo ->
                        tracker.trackEvent(
                            AnalyticsEventFactory.storeOpenDetailFromStore(
                                storeInfo,
                                location,
                                pinClickCount?.invoke(),
                                isFirstItem,
                                screenName)
                        )
                        // The lambda's storeInfo parameter shadows the model field, so the clicked
                        // store's id builds the link.
                        StoreLocatorRouter.DeepLinkBuilder.buildDetailsLink(storeInfo.id, false).navigate(context)
                }
                else -> null
            })
            setEditable(isEditable)
        }
    }

    override fun getDefaultLayout() = ResourceIds.storeLocatorSummary

    /**
     * Every summary reports the store map screen name, both to the card and to the tracked event.
     */
    private companion object {
        val screenName = AnalyticsScreenNameEnum.STORE_MAP
    }
}
