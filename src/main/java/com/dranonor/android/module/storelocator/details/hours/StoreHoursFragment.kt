/*
 * Screen that lists a store's opening hours. The fragment supplies the layout, analytics name and
 * injection, StoreHoursPresenterImpl loads the store, and StoreHoursController turns it into rows.
 * The fragment acts as its own view contract and needs only the analytics interfaces.
 */
package com.dranonor.android.module.storelocator.details.hours

import android.os.Bundle
import android.view.View
import com.dranonor.android.AppComponent
import com.dranonor.android.LayoutRes
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.module.storelocator.search.DividerItemDecoration
import com.dranonor.android.network.model.store.Store
import app.mvp.PresenterBinding
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked

@ListConfig(option = false)
@PresenterBinding(presenter = StoreHoursPresenterImpl::class)
class StoreHoursFragment : SingleEpoxyFragment<Store, AnalyticsScreenTracked<Store>, StoreHoursController, StoreHoursPresenterImpl>(),
    AnalyticsScreenTracked<Store>, AnalyticsScreenProvider {

    override fun injectDependencies(component: AppComponent) {
        component.injectStoreHoursFragment(this)
    }

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.STORE_HOURS_DETAIL

    override fun getStubLayoutId() = LayoutRes.fragmentStoreHours

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added after the superclass setup has run, so that DividerItemDecoration separates the
        // rows.
        recyclerViewReference.addItemDecoration(DividerItemDecoration(requireContext()))
    }
}
