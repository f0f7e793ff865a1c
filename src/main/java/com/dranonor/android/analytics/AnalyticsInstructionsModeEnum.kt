/*
 * Lists instruction modes, each exposing its lowercase string through ValueSource.value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsInstructionsModeEnum(override val value: String) : ValueSource {
    ONCE("once"), TOGGLE("toggle"), ALWAYS("always"), CUSTOM("custom")
}
