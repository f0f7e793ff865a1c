/*
 * Routes to the TelviRen dialog. The internal "/telviren" route turns its extras into an intent
 * for a translucent single-fragment activity, and TelviRenDeepLinks builds the route URL for a
 * given flow.
 */
package com.dranonor.android.module.telviren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.core.activity.TranslucentSingleFragmentActivity
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.InternalUrl
import com.dranonor.android.utils.deeplink.RouteUrl
import app.telviren.TelviRenDialogFragment

object TelviRenRouterHelper {

    /**
     * Reached through the internal "/telviren" route; extras become the dialog fragment's
     * arguments, shown in a translucent activity without a toolbar.
     */
    @JvmStatic
    @InternalUrl("/telviren")
    fun intentForTelviRen(ctx: Context, extras: Bundle): Intent {
        return TranslucentSingleFragmentActivity.TranslucentIntentBuilder(ctx)
            .withFragment(TelviRenDialogFragment::class.java)
            .withToolbar(false)
            .withArgs(extras)
            .intent
    }

    object TelviRenDeepLinks {
        /**
         * Builds a root route on host "telviren" that carries flow as a query parameter and needs
         * no authentication.
         */
        fun buildRoute(flow: String): RouteUrl {
            return DeepLinkBuilder()
                .root()
                .host("telviren")
                .query("flow", flow)
                .requiresAuth(false)
                .build()
        }
    }
}
