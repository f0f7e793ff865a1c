/*
 * Defines the dynamic_list_tile_clicked event, which records tile type and id, section type, deep
 * link and list name as annotated properties, enabled for Amplitude and Firebase but not
 * AppsFlyer.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("dynamic_list_tile_clicked")
data class AnalyticsDynamicListTileClickedEvent(
    @TrackedProperty("dynamic_list_tile_type") val dynamicListTileType: AnalyticsDynamicListTileTypeEnum? = null,
    @TrackedProperty("dynamic_list_tile_id") val dynamicListTileId: String? = null,
    @TrackedProperty("dynamic_list_section_type") val dynamicListSectionType: AnalyticsDynamicListSectionTypeEnum,
    @TrackedProperty("deep_link_url") val deepLinkUrl: String,
    @TrackedProperty("dynamic_list_name") val dynamicListName: String,
) : BaseAnalyticsEvent() {
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
