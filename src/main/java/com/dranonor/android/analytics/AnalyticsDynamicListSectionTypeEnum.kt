/*
 * Lists section types as ValueSource values, each its constant name in lower case.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsDynamicListSectionTypeEnum(override val value: String): ValueSource {
    SECTION_CAROUSEL("section_carousel"),
    SECTION_LIST("section_list")
}
