/*
 * View contract for shortcut screens; the presenter hands the resolved route to openRoute.
 */
package com.dranonor.android.module.shortcut

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import com.dranonor.android.utils.deeplink.RouteUrl

interface ShortcutView :AnalyticsScreenProvider,  EmptyStateHandler{

  fun openRoute(routeUrl: RouteUrl)
}
