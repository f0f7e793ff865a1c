/*
 * Feed section kinds, each carrying the string exposed as its ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsFeedSectionTypeEnum(override val value: String) : ValueSource {
    SECTION_CAROUSEL("section_carousel"),
    SECTION_LIST("section_list")
}
