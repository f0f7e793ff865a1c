package com.dranonor.android.analytics

/**
 * Each constant's value is the string sent as feed_tile_type.
 */
enum class AnalyticsFeedTileTypeEnum(override val value: String) : AnalyticsValue {
    FEED_TILE_HELP("feed_tile_help"),
    FEED_TILE_BASIC("feed_tile_basic"),
    FEED_TILE_ACTION("feed_tile_action")
}
