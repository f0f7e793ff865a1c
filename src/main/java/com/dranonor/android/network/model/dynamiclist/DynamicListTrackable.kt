/*
 * Defines tiles that report taps to analytics, and a helper that builds the tile-clicked event
 * from the tile's surrounding section and list. The helper reads withinSection and
 * withinDynamicList when it is called. A tile whose section was never attached, or lacks an id or
 * an analytics section type, sends nothing.
 */
package com.dranonor.android.network.model.dynamiclist

import app.analytics.AnalyticsManager
import com.dranonor.android.analytics.AnalyticsDynamicListSectionTypeEnum
import com.dranonor.android.analytics.AnalyticsDynamicListTileClickedEvent
import com.dranonor.android.analytics.AnalyticsDynamicListTileTypeEnum
import dynamiclist.model.DynamicListItemData

/**
 * A dynamic-list tile that reports its taps; the list and the section that hold it are set after
 * parsing, not read from JSON.
 */
interface DynamicListTrackable : DynamicListItemData {
    var withinDynamicList: DynamicList?
    var withinSection: DynamicListSection?
    fun track(dranonorTracker: AnalyticsManager)

    object DynamicListTracking {
        fun trackTileClick(
            dranonorTracker: AnalyticsManager,
            trackable: DynamicListTrackable,
            tileId: String?,
            deepLink: String?,
            analyticsTileType: AnalyticsDynamicListTileTypeEnum
        ) {
            val section = trackable.withinSection
            val dynamicListSectionTypeEnum: AnalyticsDynamicListSectionTypeEnum? =
                section?.recommendedDisplayType?.analyticsDynamicListSectionTypeEnum
            // For example, a section whose recommendedDisplayType has no
            // analyticsDynamicListSectionTypeEnum makes the tap go unreported, with no error.
            if (section?.id != null && dynamicListSectionTypeEnum != null) {
                // A null deep link is sent as an empty string, and a missing list or list name is
                // sent as "unknown".
                dranonorTracker.trackEvent(
                    AnalyticsDynamicListTileClickedEvent(
                        dynamicListTileType = analyticsTileType,
                        dynamicListTileId = tileId,
                        dynamicListSectionType = dynamicListSectionTypeEnum,
                        deepLinkUrl = deepLink.orEmpty(),
                        dynamicListName = trackable.withinDynamicList?.analyticsName ?: "unknown"
                    )
                )
            }
        }
    }
}
