/*
 * Contract for trackers that accept user property updates of any type.
 */
package app.analytics

import com.dranonor.android.analytics.AnalyticsUserProperty

interface UserPropertyTracker {
    fun <T> setUserProperty(property: AnalyticsUserProperty<T>)
}
