package com.dranonor.android.analytics

import app.analytics.ValueSource

/**
 * Represents the possible types of chevrons.
 */
enum class AnalyticsChevronTypeEnum(override val value: String) : ValueSource {
    /**
     * The lowercase strings are the values sent, not the constant names.
     */
    LEFT("left"),
    RIGHT("right")
}
