/*
 * Three unit names, each giving its lowercase string as ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsUnitNameEnum(override val value: String) : ValueSource {
    LENGTH("length"),
    WEIGHT("weight"),
    HEIGHT("height")
}
