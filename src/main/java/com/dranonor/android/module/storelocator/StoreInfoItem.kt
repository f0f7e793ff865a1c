/*
 * Store info list item that binds a header row and a stubbed store info view, and decides what a
 * tap does. The header binding sets the title and, when clickable, routes root taps to
 * handleItemClick. The stub binding fills the store view and sets the edit indicator's visibility.
 * Both the stub binding and the default tap path read store, so it must be assigned before
 * binding.
 */
package com.dranonor.android.module.storelocator

import app.analytics.AnalyticsEventFactory
import android.view.View
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.store.Store
import validation.ViewBindingStubModel
import app.ui.binding.HeaderBinding
import app.ui.binding.StoreInfoBinding2

abstract class StoreInfoItem : ViewBindingStubModel<StoreInfoBinding2>(ResourceIds.storeInfoStub) {

    /**
     * Must be assigned before binding or tapping, because reading a lateinit property before
     * assignment throws.
     */
    lateinit var store: Store

    /**
     * Forwarded unchanged, null included, as the hoursFlags argument of the store info view.
     */
    var index: Int? = null

    var headerName: String? = null

    var clickListener: View.OnClickListener? = null

    var clickable: Boolean = true

    /** When set, the edit indicator takes this visibility whatever the listener. */
    var actionVisibility: Int? = null


    private fun handleItemClick(view: View) {
        val clickListener = clickListener
        // With no custom listener, a tap logs the open-detail analytics event and opens the store
        // details link as a non-modal route. With a listener, only that listener handles the tap.
        if (clickListener == null) {
            AnalyticsEventFactory.storeOpenDetailEvent(AnalyticsScreenNameEnum.PRESCRIPTION_REFILL_REQUEST_DETAILS)
            StoreLocatorRouter.DeepLinkBuilder.buildDetailsLink(store.id, false).navigate(view.context)
        } else {
            clickListener.onClick(view)
        }
    }

    override fun HeaderBinding.onBindViewBinding() {
        val binding = this
        // Falls back to the default store header string when headerName is null.
        binding.cbHeaderName.text = headerName
                ?: binding.root.context.getString(StringResources.defaultStoreHeader)

        if (clickable) {
            binding.root.setOnClickListener(this@StoreInfoItem::handleItemClick)
        } else {
            // A non-clickable row gets no listener from this binding and is marked as not
            // clickable.
            binding.root.isClickable = false
        }
    }

    override fun StoreInfoBinding2.onBindStubViewBinding() {
        val binding = this

        binding.cbStoreInfoView.bind(
                store = store,
                hoursFlags = index
        )

        binding.cbStoreInfoEditable.setVisibleIf({ clickListener != null })
        // Runs after setVisibleIf so that a set actionVisibility wins over the listener-based
        // visibility. For example, View.GONE hides the indicator even when a listener exists.
        actionVisibility?.let { binding.cbStoreInfoEditable.visibility = it }
    }

    override fun getDefaultLayout(): Int = ResourceIds.storeInfoItem
}
