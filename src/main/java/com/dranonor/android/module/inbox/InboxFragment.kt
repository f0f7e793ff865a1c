/*
 * Shows the inbox message list on top of the shared list fragment and wires its toolbar, badges
 * and row clicks. Dependencies are injected in onAttach. The toolbar is set up once the view
 * exists. The adapter is rebuilt from each list the base class hands to createAdapter. Tapping a
 * row opens that message's detail screen through a deep link. Toolbar items open their own
 * screens, and tracking is added for the picked-offers item.
 */
package com.dranonor.android.module.inbox

import android.content.Context
import android.os.Bundle
import android.view.View
import app.mvp.PresenterBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsLoyaltySeePickedOffersClickedEvent
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar
import com.dranonor.android.DranonorNavigationItem
import list.viewholder.ItemClickListener

@PresenterBinding(presenter = InboxListPresenterImpl::class)
class InboxFragment : BaseListFragment<InboxMessage, InboxListView, InboxListPresenterImpl>(), InboxListView {

    /**
     * Lazy and read through requireView, so it must not be touched before the view exists or
     * requireView throws IllegalStateException.
     */
    private val toolbar by lazy { requireView().findViewById<DranonorToolbar>(R.id.toolbar) }

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.INBOX_LIST

    override val analyticsScreenTitle: String
        get() = getString(R.string.message_title)

    override fun getEmptyTitle(): String =
        getString(R.string.inbox_empty)

    val isPullToRefreshEnabled = true

    override fun createAdapter(data: List<InboxMessage>): InboxAdapter = InboxAdapter(data, InboxItemClickListener())

    /**
     * Only items shown among the inbox toolbar's right icons are updated, and a null count is
     * shown as 0. For example, a value of 5 sets a badge of 5.
     */
    override fun updateBadge(value: Long?, item: DranonorNavigationItem) {
        if (item in DranonorNavigationItem.INBOX.getToolbarRightIcons()) {
            toolbar.setBadgeCount(item, value?.toInt() ?: 0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DranonorApplication.from(context).component.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tapped toolbar item is opened with the tracker. Picked offers also sends its click
        // event first, tagged with the inbox list screen.
        toolbar.setNavigationItem(DranonorNavigationItem.INBOX, fragmentManager = childFragmentManager) { item ->
            if (item == DranonorNavigationItem.LOYALTY_PICKED_OFFERS) {
                dranonorTracker.trackEvent(AnalyticsLoyaltySeePickedOffersClickedEvent(AnalyticsScreenNameEnum.INBOX_LIST))
            }
            item.open(this.requireContext(), dranonorTracker)
        }
    }

    private class InboxItemClickListener : ItemClickListener<InboxMessage> {
        override fun bindData(view: View, data: InboxMessage) {
            // The detail link carries the message uid and the LIST origin. The detail presenter
            // reads that origin to tag its message-opened event.
            InboxRouter.DeepLinks.inboxDetailLink(data.uid, false, AnalyticsOriginEnum.LIST).navigate(view.context)
        }
    }

}
