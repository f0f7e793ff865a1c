/*
 * Message detail screen on the shared single-item Epoxy fragment, with an acknowledge action in
 * the options menu. Picking acknowledge calls the presenter and then closes the hosting activity.
 */
package com.dranonor.android.module.inbox.detail

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.mvp.PresenterBinding
import com.dranonor.android.AppComponent
import com.dranonor.android.MenuResourceIds
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.module.common.list.ListConfig
import com.dranonor.android.network.model.communication.InboxMessage
import app.util2.Logger

@ListConfig(option = false)
@PresenterBinding(presenter = InboxDetailPresenterImpl::class)
class InboxDetailFragment : SingleEpoxyFragment<InboxMessage, InboxDetailView, InboxDetailController, InboxDetailPresenter>(), InboxDetailView {

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.INBOX_DETAILS

    /**
     * Called by the base class with the app component so this fragment's injected fields are
     * filled.
     */
    override fun injectDependencies(component: AppComponent) {
        component.injectInboxDetailFragment(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuResourceIds.OPTIONS_MENU, menu)
        // The acknowledge item comes from the shared options menu. It is made visible here and
        // always shown as an action button instead of sitting in the overflow.
        menu.findItem(R.id.acknowledge).setVisible(true).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are handled here only when the base class did not consume them. Unhandled ids are
        // logged as warnings.
        if (!super.onOptionsItemSelected(item)) {
            when (item.itemId) {
                R.id.acknowledge -> {
                    // Finishing right after the call does not wait for the presenter's request to
                    // complete. The presenter runs that request on its own subscription.
                    presenter?.acknowledgeMessage()
                    requireActivity().finish()
                }
                else -> Logger.logWarning("Unknown view ID ${item.itemId}")
            }
        }
        // Returns false in every case, including after acknowledge was handled.
        return false
    }

}
