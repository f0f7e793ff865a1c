/*
 * Shows the health risk list with an empty state and starts the chat risk survey on request.
 * createAdapter passes this fragment as the item listener, so actions on the survey chat item come
 * back to onItemClick. Both the empty-state button and the item action end in startSurvey, which
 * opens a survey deep link for the current profile. Restarting a completed survey goes through a
 * confirmation dialog first. The profile manager is injected in onAttach and must be in place
 * before any survey starts.
 */
package com.dranonor.android.module.hra.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.UserProfileManager
import app.mvp.PresenterBinding
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.user.profile.getProfileId
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.network.model.risk.Status
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.utils.ui.CBToast
import javax.inject.Inject
import list.viewholder.ItemActionListener
import com.dranonor.android.module.hra.HraChatItem

@PresenterBinding(presenter = RiskListPresenterImpl::class)
class RiskListFragment : BaseListFragment<Any, ActionBarProvider<List<Any>>, RiskListPresenterImpl>(), ActionBarProvider<List<Any>>,
                         ItemActionListener<Any, Action>,
                         AnalyticsScreenProvider {

    @Inject lateinit var userProfileManager: UserProfileManager


    private fun showRestartDialog() {
        // The confirm handler opens the survey first and then shows a success toast.
        DialogLauncher.showCancelableDialog(parentFragmentManager, getString(StringResources.restartSurveyTitle),
                getString(StringResources.restartSurveyMessage), null, null, actionHandler = {
            startSurvey()
            CBToast.showSuccessRes(requireContext(), StringResources.restartSurveyStarted)
        })
    }

    private fun startSurvey() {
        // The link asks for a chat-type HRA survey. A missing profile id is sent as an empty
        // string rather than stopping navigation.
        RootRouter.DeepLinks.surveyLink(userProfileManager.getProfileId() ?: "", SurveyType.CHAT, SurveyContentType.HRA, null).navigate(requireContext())
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
        return AnalyticsScreenNameEnum.STAY_HEALTHY
    }

    fun getTitle(): String {
        return getString(StringResources.riskListTitle)
    }

    override fun getEmptyImageResId(): Int {
        return DrawableIds.riskListEmpty
    }

    override fun getEmptyTitle(): String? {
        return getString(StringResources.riskListEmptyMessage)
    }

    override fun getEmptyMainButtonText(): String {
        return getString(StringResources.riskListEmptyButton)
    }

    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        // With no risks listed, the button starts a survey directly, without the restart
        // confirmation.
        startSurvey()
    }

    /**
     * Only START_RESTART on a HraChatItem is handled. An unfinished survey starts straight
     * away, while a completed one asks for confirmation first because restarting replaces it.
     * Returning false leaves other items and actions unconsumed.
     */
    override fun onItemClick(view: View, item: Any, action: Action): Boolean {
        return when (action) {
            Action.START_RESTART -> {
                if (item is HraChatItem) {
                    if (item.status != Status.COMPLETE) {
                        startSurvey()
                    } else {
                        showRestartDialog()
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }


    override fun createAdapter(data: List<Any>): RecyclerView.Adapter<*> {
        // Passing this fragment as the listener routes item actions to onItemClick.
        return RiskListAdapter(data, this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and fills userProfileManager. startSurvey reads that
        // lateinit field, so it must not run before this point.
        DranonorApplication.from(context).component.injectHraListFragment(this)
    }
}
