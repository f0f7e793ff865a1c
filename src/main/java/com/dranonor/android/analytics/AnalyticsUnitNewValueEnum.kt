/*
 * Imperial and metric choices, each exposing its lowercase string through ValueSource.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsUnitNewValueEnum(override val value: String) : ValueSource {
    IMPERIAL("imperial"),
    METRIC("metric")
}
