/*
 * Supplies the loyalty tab's two pieces: a toolbar view set to the loyalty-auth navigation item,
 * and a feed fragment.
 */
package app.loyalty.di

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.deeplink.TabScreen
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.module.feed.FeedListFragment
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar

class LoyaltyNavigationFactory : TabScreen {
    override fun createView(context: Context): View {
        return DranonorToolbar(context).apply {
            // The second argument is an empty lambda, so nothing runs through it.
            setNavigationItem(DranonorNavigationItem.LOYALTY_AUTH) {}
        }
    }
    /**
     * Returns a new FeedListFragment on each call, with all three flags set to true.
     */
    override fun getFragment(): Fragment =
        FeedListFragment.newInstance(
            showLoyalty = true,
            fragmentOwnedPresenter = true,
            useLoyaltyEndpoint = true
        )
}
