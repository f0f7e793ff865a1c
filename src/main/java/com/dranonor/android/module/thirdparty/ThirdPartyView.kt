/*
 * The contract a third-party list screen implements: it opens plain URLs, in-app deep links and
 * redirects, and resolves strings, on top of analytics, empty-state and action-bar duties.
 */
package com.dranonor.android.module.thirdparty

import androidx.annotation.StringRes
import com.dranonor.android.utils.deeplink.RouteUrl
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

interface ThirdPartyView : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<List<ThirdPartyListItem>> {
    fun openUrl(url: String)
    fun openDeepLink(url: RouteUrl)
    fun openRedirectUrl(url: String, mustBeSecuredRedirect: Boolean)

    fun getStringById(@StringRes resId: Int): String?
}
