/*
 * Lists the hint kinds used for the hint_name property, each with its string value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsHintNameEnum(
    override val value: String
) : ValueSource {
    PUSH_NOTIFICATION("push_notification"),
    MOOD_METER("mood_meter"),
}
