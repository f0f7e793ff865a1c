/*
 * Describes a tap on a feed tile as the analytics event named in TrackedName, with each field
 * reported under its TrackedProperty key. Its fixed flags turn it on for Amplitude and Firebase,
 * off for AppsFlyer, and give no alias name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("feed_tile_clicked")
data class AnalyticsFeedTileClickedEvent(
    @property:TrackedProperty("feed_tile_type") val feedTileType: AnalyticsFeedTileTypeEnum? = null,
    @property:TrackedProperty("feed_tile_id") val feedTileId: String? = null,
    @property:TrackedProperty("feed_section_type") val feedSectionType: AnalyticsFeedSectionTypeEnum,
    @property:TrackedProperty("deep_link_url") val deepLinkUrl: String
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
