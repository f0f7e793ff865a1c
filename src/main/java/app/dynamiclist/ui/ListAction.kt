/*
 * Sealed action type for list item listeners, wrapping either a shared DefaultAction or a
 * feed-specific FeedCustomAction.
 */
package app.dynamiclist.ui

import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.module.feed.FeedListFragment
import list.viewholder.ItemActionListener

sealed class ListAction {
    data class Default(
        val type: DefaultAction
    ) : ListAction()

    data class FeedCustom(
        val type: FeedListFragment.FeedCustomAction
    ) : ListAction()
}
