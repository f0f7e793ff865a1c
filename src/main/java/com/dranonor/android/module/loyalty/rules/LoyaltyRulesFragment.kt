/*
 * Shows loyalty programs below an optional profile header, drawn by LoyaltyRulesController from
 * the profile and program-list pair that the bound LoyaltyRulesPresenterImpl loads. Injection also
 * sets up the controller: the currency symbol, lambdas that ask the presenter for its last error
 * and profile context, and a click action that opens the program's URL as a deep link and records
 * an analytics event.
 */
package com.dranonor.android.module.loyalty.rules

import android.util.Pair
import app.banner.ExperienceRepository
import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsLoyaltyRulesProgramClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyFragment
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import app.ui.contract.AnalyticsScreenTracked
import javax.inject.Inject

/**
 * 로얄티프로그램목록을 보여주는 화면.
 *
 * 로얄티 프로그램을 터치하면 해당되는 URL로 이동한다.
 */
@PresenterBinding(presenter = LoyaltyRulesPresenterImpl::class)
class LoyaltyRulesFragment : PairEpoxyFragment<LoyaltyProfileDto?, List<LoyaltyProgramItem>, AnalyticsScreenTracked<Pair<LoyaltyProfileDto?, List<LoyaltyProgramItem>>>, LoyaltyRulesController, LoyaltyRulesPresenter>(),
    AnalyticsScreenTracked<Pair<LoyaltyProfileDto?, List<LoyaltyProgramItem>>> {

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.LOYALTY_RULES
    }

    /**
     * Injection runs first so bffExperienceManager is set before the currency symbol is read. The
     * controller's lambdas are lateinit, so they must be assigned here, before any model is built,
     * or reading them throws.
     */
    override fun injectDependencies(component: AppComponent) {
        component.injectLoyaltyRulesFragment(this)

        // Read once during injection; it stays null when no country is known.
        controller.currencySymbol = bffExperienceManager.country?.currencySymbol
        // Both lambdas ask the presenter only when called, so they return null while no presenter
        // is bound.
        controller.getLastProfileError = { presenter?.getLastError() }
        controller.getLoyaltyProfileContext = { presenter?.getProfileContext() }
        // A null URL or name turns into an empty string before the link is opened or the event is
        // tracked.
        controller.onClickProgram = { item ->
            DeepLinkHandler2.open(requireContext(), item.program.url.orEmpty(), null)
            dranonorTracker.track(AnalyticsLoyaltyRulesProgramClickedEvent(item.program.name.orEmpty()))
        }
    }
}
