/*
 * Defines the notification_opened event with two optional properties, a type and a free-form
 * category, both null by default. Its fixed flags leave AppsFlyer off and Amplitude and Firebase
 * on.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("notification_opened")
data class AnalyticsNotificationOpenedEvent(
    @TrackedProperty("notification_type") val notificationType: AnalyticsNotificationTypeEnum? = null,
    @TrackedProperty("notification_category") val notificationCategory: String? = null
) : BaseAnalyticsEvent() {

    override val hasAlias = false

    override val isEnabled = true

    override val isAppsFlyerEnabled = false

    override val isAmplitudeEnabled = true

    override val isFirebaseEnabled = true

    /**
     * Returns null, which matches hasAlias being false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
