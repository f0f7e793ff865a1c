package com.dranonor.android.analytics

/**
 * Sent to Amplitude and Firebase only, never to AppsFlyer, and never under an alias name.
 */
@AnalyticsEvent("feed_tile_clicked")
data class AnalyticsFeedTileClickedEvent(
    @property:AnalyticsProperty("feed_tile_type") val feedTileType: AnalyticsFeedTileTypeEnum? = null,
    @property:AnalyticsProperty("feed_tile_id") val feedTileId: String? = null,
    @property:AnalyticsProperty("feed_section_type") val feedSectionType: AnalyticsFeedSectionTypeEnum,
    @property:AnalyticsProperty("deep_link_url") val deepLinkUrl: String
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
     * No alias is ever built, because hasAlias is false.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
