package com.dranonor.android.utils.deeplink

import android.content.Context
import android.os.Bundle

/**
 * Wraps a deep-link URL string; navigation is delegated to DeepLinkHandler2 with optional extras.
 */
data class RouteUrl(val url: String) {
    fun navigate(ctx: Context) = navigateWithArgs(ctx, args = null)

    // Callers name navigate and the url in these forms too.
    fun open(ctx: Context) = navigate(ctx)
    fun launch(ctx: Context) = navigate(ctx)
    fun start(ctx: Context) = navigate(ctx)
    fun uri(): String = url

    fun navigateWithArgs(ctx: Context, args: Bundle?) {
        DeepLinkHandler2.open(ctx, url, args)
    }
}
