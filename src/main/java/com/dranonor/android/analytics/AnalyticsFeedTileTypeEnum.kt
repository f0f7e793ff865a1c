/*
 * Feed tile kinds, each holding the string exposed as its ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsFeedTileTypeEnum(override val value: String) : ValueSource {
    FEED_TILE_HELP("feed_tile_help"),
    FEED_TILE_BASIC("feed_tile_basic"),
    FEED_TILE_ACTION("feed_tile_action")
}
