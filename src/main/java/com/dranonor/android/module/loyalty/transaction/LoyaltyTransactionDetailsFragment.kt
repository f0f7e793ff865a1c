package com.dranonor.android.module.loyalty.transaction

import android.os.Bundle
import android.view.View
import com.dranonor.android.AppComponent
import com.dranonor.android.ResourceIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.module.storelocator.StoreLocatorRouter
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import app.analytics.AnalyticsEventFactory
import app.banner.ExperienceRepository
import javax.inject.Inject
import app.mvp.PresenterBinding
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked

@ListConfig(option = false)
@PresenterBinding(presenter = LoyaltyTransactionDetailsPresenterImpl::class)
class LoyaltyTransactionDetailsFragment : SingleEpoxyFragment<LoyaltyTransaction, AnalyticsScreenTracked<LoyaltyTransaction>, LoyaltyTransactionDetailsController, LoyaltyTransactionDetailsPresenterImpl>(), AnalyticsScreenTracked<LoyaltyTransaction>, AnalyticsScreenProvider {

    override val stubLayoutId = ResourceIds.stub_loyalty_transaction_details

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    override fun injectDependencies(component: AppComponent) {
        component.injectLoyaltyTransactionFragment(this)
    }


    /**
     * Callbacks and the currency symbol are set after super so the controller exists, and before
     * data arrives, because buildModels needs the lateinit click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.onClickStore = { store ->
            store?.let {
                // Tracking is sent only when a store is present; a null store makes the click do
                // nothing.
                dranonorTracker.trackEvent(
                    AnalyticsEventFactory.storeOpenDetailEvent(getAnalyticsScreenName())
                )

                StoreLocatorRouter.DeepLinkBuilder
                    .buildDetailsLink(it.id, false)
                    .navigate(requireContext())
            }
        }

        controller.onClickOnlineStore = { value ->
            value?.let {
                RootRouter.DeepLinks.webLink(value.url).navigate(requireContext())
            }
        }

        // Null when no country is known; the summary then receives a null symbol.
        controller.currencySymbol = bffExperienceManager.country?.currencySymbol
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.LOYALTY_TRANSACTION_DETAIL
}
