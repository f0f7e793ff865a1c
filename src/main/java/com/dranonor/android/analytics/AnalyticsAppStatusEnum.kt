/*
 * Lists the app status values, each exposing its lowercase string through ValueSource.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsAppStatusEnum(override val value: String) : ValueSource {
    STABLE("stable"),
    DEPRECATED("deprecated"),
    REMOVED("removed")
}
