/*
 * Records the pinning of an inbox message as the analytics event named in TrackedName, with each
 * field reported under its TrackedProperty key. Its fixed flags turn it on for Amplitude and
 * Firebase, off for AppsFlyer, and give no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("inbox_message_pinned")
data class AnalyticsInboxMessagePinnedEvent(
    @property:TrackedProperty("was_read") val wasRead: Boolean,
    @property:TrackedProperty("source") val source: String,
    @property:TrackedProperty("status") val status: Boolean,
    @property:TrackedProperty("ent_campaign_id") val entCampaignId: String? = null,
    @property:TrackedProperty("origin") val origin: AnalyticsOriginEnum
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
