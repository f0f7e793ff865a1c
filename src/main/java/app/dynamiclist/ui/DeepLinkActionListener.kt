/*
 * Handles dynamic-list item actions by default. An optional override listener gets the first
 * chance to consume each action. Otherwise OPEN_DEEP_LINK and OPEN_SECONDARY_DEEP_LINK record
 * analytics through the item and then open its link. The context and the override are both held
 * only through weak references.
 */
package app.dynamiclist.ui

import android.content.Context
import android.view.View
import app.analytics.AnalyticsManager
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.network.model.dynamiclist.SecondaryTrackable
import com.dranonor.android.network.model.dynamiclist.Trackable
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import list.viewholder.ItemActionListener
import java.lang.ref.WeakReference

class DeepLinkActionListener(
        private val dranonorTracker: AnalyticsManager,
        context: Context,
        overrideListener: ItemActionListener<Any, ListAction>? = null)
    : ItemActionListener<Any, ListAction> {
    /**
     * Once the context has been collected, links are no longer opened, but tracking still runs and
     * the click still counts as handled.
     */
    private val contextRef = WeakReference<Context?>(context)
    private val listenerRef = WeakReference(overrideListener)

    private fun openDeepLink(deepLink: String?) {
        contextRef.get()?.let { context ->
            deepLink?.let { DeepLinkHandler2.open(context, it, null) }
        }
    }

    override fun onItemClick(view: View, item: Any, action: ListAction): Boolean {
        // An absent or collected override counts as not consuming the action.
        val consumed = listenerRef.get()?.onItemClick(view, item, action) ?: false
        if (consumed) return true

        val default = action as? ListAction.Default ?: return false
        return when (default.type) {
            DefaultAction.OPEN_DEEP_LINK -> {
                // An item that is not Trackable leaves the action unhandled, so it returns false
                // and nothing is tracked.
                val data = item as? Trackable
                        ?: return false

                data.track(dranonorTracker)
                // Tracked before opening.
                openDeepLink(data.deepLink())

                true
            }
            DefaultAction.OPEN_SECONDARY_DEEP_LINK -> {
                val data = item as? SecondaryTrackable
                             ?: return false

                data.trackSecondary(dranonorTracker)
                // openDeepLink skips a null link, and the result is still true.
                openDeepLink(data.secondaryDeepLink())

                true
            }
            else -> false
        }
    }
}
