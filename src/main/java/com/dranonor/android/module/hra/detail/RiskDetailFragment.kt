/*
 * Shows one risk and its survey status through the detail controller. It routes section taps to
 * deep links, an HTML page or analytics events, and routes the chat action to the HRA survey. The
 * presenter loads the data, and bindItem receives each loaded pair to set the screen title. The
 * fragment registers itself as both controller listeners right after injection, before any models
 * are built.
 */
package com.dranonor.android.module.hra.detail

import android.os.Bundle
import android.util.Pair
import android.view.View
import app.ui.contract.AnalyticsScreenTracked
import app.banner.UserProfileManager
import app.mvp.PresenterBinding
import app.ui.detail.DetailArgs
import app.user.profile.getProfileId
import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsRisksDetailNonModifiableRisksClickedEvent
import com.dranonor.android.analytics.AnalyticsRisksDetailTrackersClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsTrackerTypeEnum
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyFragment
import com.dranonor.android.module.common.list.ContentOption
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.network.model.risk.RiskCellActionType
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.Status
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import html.content.HtmlContentFragment
import com.dranonor.android.module.hra.HraChatItem
import javax.inject.Inject

@ContentOption(option = true)
@EpoxyListRefresh(option = true)
@PresenterBinding(presenter = RiskDetailPresenterImpl::class)
class RiskDetailFragment : PairEpoxyFragment<RiskData, Status, AnalyticsScreenTracked<Pair<RiskData, Status>>, RiskDetailController, RiskDetailPresenterImpl>(), AnalyticsScreenTracked<Pair<RiskData, Status>>, CellClickListener<RiskData, SectionActions>, ActionSelectedListener<HraChatItem, Action> {
	@Inject
	lateinit var userProfileManager: UserProfileManager

	/**
	 * Listeners are set here so they exist before the controller's first build.
	 */
	override fun injectDependencies(component: AppComponent) {
		component.injectRiskDetailFragment(this)
		controller.setListeners(this, this)
	}

	/**
	 * A null item leaves the title unchanged. Otherwise the title comes from the risk's name.
	 */
	override fun bindItem(newItem: Pair<RiskData, Status>?) {
		super.bindItem(newItem)
		newItem?.let {
			val risk = it.first
			setScreenTitle(risk.name)
		}
	}

	override fun onCellClick(risk: RiskData, sectionActions: SectionActions) {
		// Any URL-type action opens its deep link, whatever its id. The id switch below runs
		// afterwards either way.
		if (sectionActions.type === RiskCellActionType.URL) {
			DeepLinkHandler2.open(requireContext(), sectionActions.deepLink, null)
		}
		// Ids are matched against SectionId string values. A null or unknown id falls through with
		// no further effect.
		when (sectionActions.id) {
			// Opens the action's deep link and, when the risk has a code, logs the all-trackers
			// event.
			SectionId.ACTION_SECTION_RISK_TRACKERS.value -> {
				DeepLinkHandler2.open(requireContext(), sectionActions.deepLink, null)
				risk.code?.let {
					dranonorTracker.track(AnalyticsRisksDetailTrackersClickedEvent(it, AnalyticsTrackerTypeEnum.ALL_TRACKERS))
				}
			}

			// Opens an HTML page titled with the risk name, showing the non-modifiable factors
			// description (null if the envelope is absent). The analytics screen name is passed in
			// the bundle.
			SectionId.ACTION_SECTION_RISK_NON_MODIFIABLE_FACTOR.value -> {
				val htmlContent = HtmlContentFragment.HtmlContent(
						risk.name,
						risk.nonModifiableFactorsEnvelope?.description)
				val bundle: Bundle = DetailArgs.toBundle(htmlContent)
				bundle.putSerializable("ANALYTICS_SCREEN_NAME",
						AnalyticsScreenNameEnum.RISK_NON_MODIFIABLE_SCREEN)
				RootRouter.DeepLinks.htmlLink(true).navigateWithArgs(requireContext(), bundle)
				dranonorTracker.track(AnalyticsRisksDetailNonModifiableRisksClickedEvent())
			}

			// These tracker ids only log an analytics event, and only when the risk has a code.
			SectionId.SECTION_TRACKER_BLOOD_PRESSURE.value -> risk.code?.let {
				dranonorTracker.track(AnalyticsRisksDetailTrackersClickedEvent(it, AnalyticsTrackerTypeEnum.BLOOD_PRESSURE))
			}

			SectionId.SECTION_TRACKER_WEIGHT.value -> risk.code?.let {
				dranonorTracker.track(AnalyticsRisksDetailTrackersClickedEvent(it, AnalyticsTrackerTypeEnum.WEIGHT))
			}

			SectionId.SECTION_TRACKER_HEIGHT.value -> risk.code?.let {
				dranonorTracker.track(AnalyticsRisksDetailTrackersClickedEvent(it, AnalyticsTrackerTypeEnum.HEIGHT))
			}
		}
	}

	/**
	 * Returns true when the action was handled and false for any other action.
	 */
	override fun onActionSelected(view: View, item: HraChatItem?, action: Action): Boolean {
		return when (action) {
			Action.START_RESTART -> {
				close()
				// Falls back to an empty profile ID when the manager has none.
				val profileId = userProfileManager.getProfileId() ?: ""
				val type = SurveyType.CHAT
				val contentType = SurveyContentType.HRA
				val extras = Bundle()
				// Forwards this screen's risk "id" argument to the survey link.
				extras.putString("id", arguments?.getString("id"))
				RootRouter.DeepLinks.surveyLink(profileId, type, contentType, extras)
						.navigate(requireContext())
				true
			}

			else -> false
		}
	}
}
