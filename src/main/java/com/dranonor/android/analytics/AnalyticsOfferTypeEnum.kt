/*
 * Offer types as ValueSource constants, each mapped to a lowercase string.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsOfferTypeEnum(override val value: String) : ValueSource {

    ADS("ads"),
    MASS("mass"),
    TARGETED("targeted")
}
