/*
 * Lists the actions on a hint, each paired with its string value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsHintActionNameEnum(
    override val value: String
) : ValueSource {
    POSITIVE("positive"),
    NEGATIVE("negative"),
}
