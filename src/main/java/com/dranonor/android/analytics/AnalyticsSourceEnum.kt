/*
 * Lists the source values, each exposing its lowercase string through ValueSource.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsSourceEnum(override val value: String) : ValueSource {
    NOTIFICATIONS("notifications"),
    DETAIL_SCREEN("detail_screen")
}
