/*
 * Builds the intent for the public /feed deep link: a single-fragment activity hosting
 * FeedListFragment with the link's extras as arguments, passed to startMainWithItem with FEED and
 * FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.dranonor.android.module.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.utils.deeplink.PublicDeepLink
import app.util2.startMainWithItem

object FeedRouter {

    @JvmStatic
    @PublicDeepLink("/feed", "/feed/")
    fun intentForFeed(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(FeedListFragment::class.java)
                .withArgs(extras)
                .intent
                .startMainWithItem(ctx, extras, DranonorNavigationItem.FEED, Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
