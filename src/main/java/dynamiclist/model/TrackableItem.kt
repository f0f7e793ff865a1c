/*
 * Items that log themselves to analytics and may expose a tracking name.
 */
package dynamiclist.model

import app.analytics.AnalyticsManager

interface TrackableItem {
    fun track(dranonorTracker: AnalyticsManager)
    val trackingName: String?
}
