package com.dranonor.android.network.model.dynamiclist

import app.analytics.AnalyticsManager

/**
 * A tile with a second action: its own deep link, reported on its own.
 */
interface SecondaryTrackable {
    fun secondaryDeepLink(): String?
    fun trackSecondary(dranonorTracker: AnalyticsManager)
}
