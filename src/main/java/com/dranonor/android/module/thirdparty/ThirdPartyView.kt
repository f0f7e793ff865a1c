package com.dranonor.android.module.thirdparty

import androidx.annotation.StringRes
import com.dranonor.android.utils.deeplink.RouteUrl
import screen.ActionBarProvider
import screen.AnalyticsScreenProvider
import screen.EmptyStateHandler

interface ThirdPartyView : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider {
    fun openUrl(url: String)
    fun openDeepLink(url: RouteUrl)
    /**
     * mustBeSecuredRedirect tells the implementation whether the redirect has to be secured; a
     * plain URL goes through openUrl.
     */
    fun openRedirectUrl(url: String, mustBeSecuredRedirect: Boolean)

    /**
     * Nullable because the implementation may not be able to resolve the string.
     */
    fun getStringById(@StringRes resId: Int): String?
}
