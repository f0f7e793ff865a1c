/*
 * Chat names for analytics, each exposing a lowercase string value through ValueSource.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsChatNameEnum(override val value: String) : ValueSource {
    HRA("hra"),
    FTUE("ftue"),
    UNKNOWN("unknown"),
}
