/*
 * Lists the ways a loyalty card can be captured, scan or manual, with their reported strings.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsLoyaltyCardCapturedTypeEnum(override val value: String) :
    ValueSource {
    SCAN("scan"),
    MANUAL("manual")
}
