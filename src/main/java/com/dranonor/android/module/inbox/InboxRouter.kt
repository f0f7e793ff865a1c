/*
 * Builds intents for the inbox deep-link routes and the route URLs that lead to them. Both intent
 * factories open a SingleFragmentActivity and pass the route extras through as fragment arguments.
 * The detail route adds the detail theme, while the list route adds a title. DeepLinks builds the
 * matching RouteUrl values for callers that navigate into the inbox.
 */
package com.dranonor.android.module.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.inbox.detail.InboxDetailFragment
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

public object InboxRouter {

    @PublicDeepLink("/inbox/{id}")
    @JvmStatic
    public fun intentForDetails(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(InboxDetailFragment::class.java)
                .withTheme(StringIds.detailTheme)
                .withArgs(extras)
                .intent
    }

    @PublicDeepLink(value = ["/inbox", "/inbox/"])
    @JvmStatic
    fun intentForList(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withTitleResId(ctx, StringResources.inboxTitle)
                .withFragment(InboxFragment::class.java)
                .withArgs(extras)
                .intent
    }

    public object DeepLinks {
        /**
         * Example: id "42" gives path inbox/42, which matches the /inbox/{id} route, with the
         * origin's value as the origin parameter.
         */
        fun inboxDetailLink(id: String, modal: Boolean, origin: AnalyticsOriginEnum): RouteUrl =
                DeepLinkBuilder().selectEntry()
                        .appendFormattedPath("inbox/%s", id)
                        .setParam("origin", origin.value)
                        .setModal(modal)
                        .build()

        /**
         * The list link is always modal and carries no parameters.
         */
        public fun inboxListLink(): RouteUrl =
                DeepLinkBuilder().selectEntry()
                        .setModal(true)
                        .appendFormattedPath("inbox").build()
    }
}
