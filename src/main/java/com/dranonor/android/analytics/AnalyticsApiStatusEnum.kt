/*
 * Lists the API status values, each exposing its lowercase string through ValueSource.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsApiStatusEnum(override val value: String) : ValueSource {
    STABLE("stable"),
    DEPRECATED("deprecated"),
    REMOVED("removed")
}
