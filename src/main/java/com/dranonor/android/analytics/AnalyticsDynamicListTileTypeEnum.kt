/*
 * Lists dynamic list tile types as ValueSource values, each its constant name in lower case, e.g.
 * DYNAMIC_LIST_TILE_HELP gives "dynamic_list_tile_help".
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsDynamicListTileTypeEnum(override val value: String): ValueSource {
    DYNAMIC_LIST_TILE_HELP("dynamic_list_tile_help"),
    DYNAMIC_LIST_TILE_BASIC("dynamic_list_tile_basic"),
    DYNAMIC_LIST_TILE_ACTION("dynamic_list_tile_action"),
    DYNAMIC_LIST_TILE_MEDICATION_REMINDER_OCCURRENCE("dynamic_list_tile_medication_reminder_occurrence"),
}
