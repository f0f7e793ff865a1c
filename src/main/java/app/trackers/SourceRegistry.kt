package app.trackers

import app.analytics.AnalyticsTracker
import app.analytics.DeepLinkListener
import app.analytics.EventFlusher
import app.analytics.PushTokenListener
import app.analytics.UserPropertyTracker

/**
 * The analytics fan-out: each tracker listed under every role it plays.
 */
class SourceRegistry(
    val analyticsTrackers: List<AnalyticsTracker<*, *>>,
    val cachePolicies: List<EventFlusher>,
    val userPropertyTrackers: List<UserPropertyTracker>,
    val pushTokenListeners: List<PushTokenListener>,
    val deepLinkListeners: List<DeepLinkListener>
)
