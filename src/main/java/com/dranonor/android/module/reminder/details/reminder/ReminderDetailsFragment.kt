/*
 * Shows one Reminder on an Epoxy-based detail screen, with ReminderDetailsPresenterImpl bound as
 * its presenter, and adds a toggle action that asks for confirmation first. Dependencies are
 * injected first, and then the fragment arguments are handed to the controller. Each content
 * update invalidates the options menu, so onCreateOptionsMenu runs again and re-reads the
 * presenter's isChecked state. Choosing the toggle item opens a cancelable dialog, and only the
 * dialog's confirm button calls the presenter's toggle.
 */
package com.dranonor.android.module.reminder.details.reminder

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.StringResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.network.model.reminders.Reminder
import app.util2.Logger

@PresenterBinding(ReminderDetailsPresenterImpl::class)
@ListConfig(option = false)
class ReminderDetailsFragment :
    SingleEpoxyFragment<Reminder, ReminderDetailsView, ReminderDetailsController, ReminderDetailsComponent>(),
    ReminderDetailsView {

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.injectReminderDetailsFragment(this)
        controller.args = arguments
    }

    override fun updateContents(item: Reminder?, isFooterVisible: Boolean, error: Throwable?) {
        super.updateContents(item, isFooterVisible, error)
        // Rebuilds the menu after every update, because the toggle item's visibility depends on
        // presenter state read in onCreateOptionsMenu.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(StringResourceIds.reminder_details_menu, menu)

        // The toggle item is made visible and pinned to the action bar only when isChecked is
        // true; otherwise it keeps whatever the inflated menu resource sets.
        if (requirePresenter().isChecked()) {
            with (menu.findItem(ViewIds.details_toggle)) {
                isVisible = true
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ViewIds.details_toggle -> {
                // The tap does not toggle anything by itself; toggle runs only from the dialog's
                // action button, so cancelling leaves the state unchanged.
                DialogLauncher.showCancelableDialog(
                    fragmentManager = parentFragmentManager,
                    title = getString(StringResources.reminder_details_toggle_dialog_message),
                    actionButtonText = getString(StringResources.reminder_details_toggle_dialog_confirm),
                    actionHandler = { requirePresenter().toggle() }
                )
                true
            }

            else -> {
                // Returning false leaves other items unconsumed, so other handlers can still act
                // on them.
                Logger.log("Unknown view ID ${item.itemId}")
                false
            }
        }
    }
}
