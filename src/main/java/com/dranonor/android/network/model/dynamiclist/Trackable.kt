package com.dranonor.android.network.model.dynamiclist

import app.analytics.AnalyticsManager

/**
 * A tile whose tap opens its deep link and is reported first (DeepLinkActionListener).
 */
interface Trackable {
    fun deepLink(): String?
    fun track(dranonorTracker: AnalyticsManager)
}
