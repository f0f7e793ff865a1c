/*
 * Maps each prescription type constant to the lowercase string it exposes through
 * ValueSource.value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsPrescriptionTypeEnum(override val value: String) : ValueSource {
    MANUAL("manual"),
    INTEGRATED("integrated")
}
