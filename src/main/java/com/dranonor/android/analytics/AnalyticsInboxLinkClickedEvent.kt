/*
 * Models the inbox link click event as an immutable data class whose event name and property keys
 * come from annotations, with the alias and AppsFlyer flags false and the other three true.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import java.util.HashMap

/**
 * linkType defaults to null, so to leave it out a caller must pass deepLinkValue by name.
 */
@TrackedName("inbox_link_clicked")
data class AnalyticsInboxLinkClickedEvent(
    @property:TrackedProperty("link_type") val linkType: AnalyticsLinkTypeEnum? = null,
    @property:TrackedProperty("deep_link_value") val deepLinkValue: String
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
