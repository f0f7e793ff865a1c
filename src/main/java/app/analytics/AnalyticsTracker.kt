/*
 * Contract that AnalyticsManager calls on each analytics tracker for user ids, events with inner
 * and full property maps, and the collection switch.
 */
package app.analytics

import com.dranonor.android.analytics.BaseAnalyticsEvent

interface AnalyticsTracker<T : AnalyticsTracker<T, U>, U> {

    fun setUserId(userId: String?)

    fun logEvent(
            event: BaseAnalyticsEvent,
            name: String,
            innerProperties: HashMap<String, Any?>,
            properties: HashMap<String, Any?>
    )

    fun setCollectionEnabled(status: Boolean)
}
