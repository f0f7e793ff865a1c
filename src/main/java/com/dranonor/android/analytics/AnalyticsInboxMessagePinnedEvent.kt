package com.dranonor.android.analytics

/**
 * Sent to Amplitude and Firebase only, never to AppsFlyer, and never under an alias name.
 */
@AnalyticsEvent("inbox_message_pinned")
data class AnalyticsInboxMessagePinnedEvent(
    @property:AnalyticsProperty("was_read") val wasRead: Boolean,
    @property:AnalyticsProperty("source") val source: String,
    @property:AnalyticsProperty("status") val status: Boolean,
    @property:AnalyticsProperty("ent_campaign_id") val entCampaignId: String? = null,
    @property:AnalyticsProperty("origin") val origin: AnalyticsOriginEnum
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

    /**
     * Always null because hasAlias is false, whatever the properties hold.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
