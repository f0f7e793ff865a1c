package com.dranonor.android.network.model.dynamiclist

import app.analytics.AnalyticsManager
import com.dranonor.android.analytics.AnalyticsDynamicListSectionTypeEnum
import com.dranonor.android.analytics.AnalyticsDynamicListTileClickedEvent
import com.dranonor.android.analytics.AnalyticsDynamicListTileTypeEnum
import dynamiclist.model.DynamicListItem

interface DynamicListTrackable {
    val id: String
    fun track(dranonorTracker: AnalyticsManager)

    /**
     * Shared helper so each trackable builds the tile-click event the same way.
     */
    object DynamicListTracking {
        fun trackTileClick(
            trackable: DynamicListTrackable,
            dranonorTracker: AnalyticsManager,
            item: DynamicListItem,
            tileId: String?,
            sectionId: String?,
            analyticsTileType: AnalyticsDynamicListTileTypeEnum
        ) {
            val dynamicListSectionTypeEnum: AnalyticsDynamicListSectionTypeEnum? =
                item.section?.recommendedDisplayType?.analyticsDynamicListSectionTypeEnum
            // No event is sent unless both a section id and a mappable section display type exist;
            // tileId may be null.
            if (sectionId != null && dynamicListSectionTypeEnum != null) {
                dranonorTracker.trackEvent(
                    AnalyticsDynamicListTileClickedEvent(
                        analyticsTileType = analyticsTileType,
                        analyticsTileId = tileId,
                        analyticsSectionType = dynamicListSectionTypeEnum,
                        analyticsSectionId = sectionId,
                        analyticsListType = item.list?.analyticsName ?: "unknown"
                    )
                )
            }
        }
    }
}
