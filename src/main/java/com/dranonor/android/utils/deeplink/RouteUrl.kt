package com.dranonor.android.utils.deeplink

import android.content.Context
import android.os.Bundle

/**
 * Wraps a deep-link URL string; navigation is delegated to DeepLinkHandler2 with optional extras.
 */
data class RouteUrl(val url: String) {
    fun navigate(ctx: Context) = navigateWithArgs(ctx, args = null)

    fun navigateWithArgs(ctx: Context, args: Bundle?) {
        DeepLinkHandler2.handle(ctx, url, args)
    }
}
