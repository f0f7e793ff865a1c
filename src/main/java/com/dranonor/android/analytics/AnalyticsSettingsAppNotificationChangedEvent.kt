/*
 * Records a change to an app notification setting as the analytics event named in TrackedName,
 * with each field under its TrackedProperty key. Its fixed flags turn it on for Amplitude and
 * Firebase, off for AppsFlyer, and give no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("settings_app_notification_changed")
data class AnalyticsSettingsAppNotificationChangedEvent(
    @property:TrackedProperty("notification_type") val notificationType: AnalyticsNotificationTypeEnum? = null,
    @property:TrackedProperty("notification_value") val notificationValue: Boolean
) : BaseAnalyticsEvent() {

    override val hasAlias: Boolean
        get() = false

    override val isAppsFlyerEnabled: Boolean
        get() = false

    override val isEnabled: Boolean
        get() = true

    override val isAmplitudeEnabled: Boolean
        get() = true

    override val isFirebaseEnabled: Boolean
        get() = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
