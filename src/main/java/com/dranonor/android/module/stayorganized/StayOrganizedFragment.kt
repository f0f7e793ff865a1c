/*
 * Shows the user's health profiles and switches between content, empty and error states based on
 * what the presenter sends to updateContents. When the view is created, it wires up three things:
 * toolbar navigation, an add button that opens the profile-add deep link, and a child fragment
 * result listener. Any result on that listener makes the presenter force a reload. Badge counts
 * reach the view through updateBadge. The companion object exposes the argument key for the screen
 * name and the result key for refresh requests.
 */
package com.dranonor.android.module.stayorganized

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsAddPatientButtonClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltySeePickedOffersClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.databinding.FragmentStayOrganizedBinding
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileRouter
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar
import app.errors.CodedError
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.util2.qualifiedKey
import app.util2.viewBinding

@PresenterBinding(presenter = StayOrganizedPresenterImpl::class)
class StayOrganizedFragment :
    PresenterFragment<StayOrganizedView, StayOrganizedPresenter>(ResourceIds.fragment_stay_organized), StayOrganizedView {

    private val binding: FragmentStayOrganizedBinding by viewBinding(
        FragmentStayOrganizedBinding::bind,
        ViewIds.stay_organized_root
    )

    /**
     * This is resolved from requireView() on every access, so it only works between view creation
     * and view destruction.
     */
    private val toolbar: DranonorToolbar get() = requireView().findViewById(ViewIds.toolbar)

    /**
     * On API 33 and above the typed getSerializable overload is used. Older versions cast with
     * as?, so a value of the wrong type becomes null. Missing arguments, a missing value or a
     * wrong type all fall back to STAY_ORGANIZED.
     */
    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? =
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(SCREEN_NAME_KEY, AnalyticsScreenNameEnum::class.java)
            } else {
                it.getSerializable(SCREEN_NAME_KEY) as? AnalyticsScreenNameEnum
            }
        }
            ?: AnalyticsScreenNameEnum.STAY_ORGANIZED

    /**
     * Returns the view lifecycle scope, so coroutines the presenter launches with it are cancelled
     * when the view is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    /**
     * Non-empty data always shows the content. Otherwise, an unfinished load shows the empty
     * state, a finished load with an error shows that error, and a finished load with neither
     * profiles nor an error is logged and shown as a generic error.
     */
    override fun updateContents(data: List<UserProfile>?, isCompleted: Boolean, error: Throwable?) {
        when {
            !data.isNullOrEmpty() -> {
                // With profiles already on screen, a finished load's error is only toasted, so the
                // list stays visible.
                if (isCompleted && error != null) {
                    showErrorToast(error)
                }
                showContent()
            }
            !isCompleted -> showEmpty()
            error != null -> showErrorState(error)
            else -> {
                // This branch means loading completed with no profiles and no error.
                Anomaly.NO_PROFILE.log("No profile defined. Major issue.")
                showErrorState(CodedError())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationItem(
            screen = DranonorNavigationItem.HEALTH,
            fragmentManager = childFragmentManager,
            onClick = {
                if (it == DranonorNavigationItem.LOYALTY_PICKED_OFFERS) {
                    dranonorTracker.track(
                        AnalyticsLoyaltySeePickedOffersClickedEvent(
                            AnalyticsScreenNameEnum.HEALTH
                        )
                    )
                }
                it.open(requireContext(), dranonorTracker)
            })

        binding.cbAdd.setOnClickListener(this::onAddPatientClicked)

        // The listener is registered on childFragmentManager with this fragment as owner. Only
        // results set there under requestCodeKey() reach onRefreshResult, and only while this
        // fragment's lifecycle is active.
        childFragmentManager.setFragmentResultListener(
            REQUEST_CODE_KEY,
            this,
            this::onRefreshResult
        )
    }

    override fun updateBadge(value: Long?, item: DranonorNavigationItem) {
        // Badges are applied only to icons that the HEALTH toolbar shows. A null count becomes 0,
        // and a Long count is narrowed with toInt.
        if (DranonorNavigationItem.HEALTH.getToolbarRightIcons().contains(item)) {
            toolbar.setBadgeCount(item, value?.toInt() ?: 0)
        }
    }

    private fun onAddPatientClicked(view: View) {
        dranonorTracker.track(AnalyticsAddPatientButtonClickedEvent())
        HealthProfileRouter.DeepLinkFactory.buildProfileAddLink()
            .navigate(view.context)
    }

    private fun onRefreshResult(requestKey: String, result: Bundle) {
        // The key and bundle are ignored, so any delivered result forces a reload. If there is no
        // presenter, nothing happens.
        presenter?.reloadContent(true)
    }

    private fun showContent() {
        binding.cbContent.isVisible = true
        binding.cbAdd.show()
        statefulViewHelper?.showContent()
    }

    private fun showEmpty() {
        // The add button is hidden in both the empty and error states, so new profiles can only be
        // added while content is shown.
        binding.cbAdd.hide()
        binding.cbContent.isVisible = false
        statefulViewHelper?.showEmpty()
    }

    private fun showErrorState(throwable: Throwable) {
        binding.cbAdd.hide()
        binding.cbContent.isVisible = false
        statefulViewHelper?.showError(throwable)
    }

    companion object {
        /**
         * Both keys are qualified with this class, keeping them distinct from keys used by other
         * screens.
         */
        private val SCREEN_NAME_KEY = qualifiedKey(StayOrganizedFragment::class.java, "SCREEN_NAME")
        private val REQUEST_CODE_KEY = qualifiedKey(
            StayOrganizedFragment::class.java,
            "REQUEST_CODE_REFRESH"
        )

        /**
         * Callers use this to put the screen name into the fragment's arguments.
         */
        fun screenNameKey(): String = SCREEN_NAME_KEY

        /**
         * A child fragment sets a result under this key to trigger a forced reload.
         */
        fun requestCodeKey(): String = REQUEST_CODE_KEY
    }
}
