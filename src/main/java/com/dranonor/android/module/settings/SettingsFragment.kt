/*
 * Presents the settings list and implements SettingsView for the presenter bound by the
 * annotation. onAttach injects dependencies and registers the fragment with the controller, and
 * onViewCreated wires the toolbar, whose clicks open navigation items. The presenter calls back to
 * show the logout confirmation, the version dialog or a badge count, and confirming logout calls
 * the presenter's logout.
 */
package com.dranonor.android.module.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltySeePickedOffersClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar
import app.ui.detail.AbstractStaticListFragment
import fragment.util.FragmentTransactions
import javax.inject.Inject
import app.mvp.PresenterBinding

@PresenterBinding(presenter = SettingsPresenterImpl::class)
class SettingsFragment : AbstractStaticListFragment<SettingsView, SettingsController, SettingsPresenter>(), SettingsView {

    /**
     * Lateinit and filled by injectSettingsFragment in onAttach; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit override var controller: SettingsController

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.SETTINGS

    /**
     * Looked up through requireView, so it must not be touched before onViewCreated or after the
     * view is destroyed.
     */
    private val toolbar: DranonorToolbar get() = requireView().findViewById(ViewIds.toolbar)

    /**
     * Logout runs only from the dialog's action handler, with the host activity passed as its
     * context.
     */
    override fun showLogoutConfirmation() {
        DialogLauncher.showCancelableDialog(
            parentFragmentManager,
            title = getString(StringResources.logout_confirmation_title),
            subtitle = getString(StringResources.logout_confirmation_message),
            actionHandler = { requirePresenter().logout(requireActivity()) }
        )
    }

    /**
     * Uses the activity's fragment manager rather than this fragment's child manager.
     */
    override fun showVersionDialog() {
        FragmentTransactions.showFragment(
            requireActivity().supportFragmentManager,
            VersionDialogFragment(),
            VersionDialogFragment.defaultKey
        )
    }

    override fun isBannerEnabled() = true

    /**
     * Items not among the settings toolbar's right icons are ignored. A null count becomes 0, so
     * (null, item) sets the badge to 0 and (5L, item) sets it to 5.
     */
    override fun updateToolbarBadge(value: Long?, item: DranonorNavigationItem) {
        if (!DranonorNavigationItem.SETTINGS.getToolbarRightIcons().contains(item)) return

        toolbar.setBadgeCount(item, value?.toInt() ?: 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectSettingsFragment(this)
        // Runs after injection because controller is lateinit and is only filled by the component
        // call above.
        controller.setView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picked-offers click is tracked with the settings screen name before it opens. Every
        // item, that one included, is then opened through navItem.open.
        toolbar.setNavigationItem(DranonorNavigationItem.SETTINGS, fragmentManager = childFragmentManager,
            onClick = { navItem ->
                if (navItem == DranonorNavigationItem.LOYALTY_PICKED_OFFERS) {
                    dranonorTracker.track(AnalyticsLoyaltySeePickedOffersClickedEvent(AnalyticsScreenNameEnum.SETTINGS))
                }
                navItem.open(requireContext(), dranonorTracker)
            })
    }
}
