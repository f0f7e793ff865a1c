/*
 * Two transfer types, each giving its lowercase string as ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsTransferTypeEnum(override val value: String) : ValueSource {
    SPECIFIC_PRESCRIPTIONS("specific_prescriptions"),
    ALL_PRESCRIPTIONS("all_prescriptions")
}
