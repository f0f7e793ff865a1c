/*
 * Names how an offer was distributed and maps each kind to the analytics enum, where AD becomes
 * ADS.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.analytics.AnalyticsOfferTypeEnum
import com.squareup.moshi.Json

enum class LoyaltyOfferType {
    @Json(name = "Mass")
    MASS,

    @Json(name = "Ad")
    AD,

    @Json(name = "Targeted")
    TARGETED;

    fun toAnalyticsOfferTypeEnum(): AnalyticsOfferTypeEnum {
        // This when has no else branch, so a new constant will not compile until it is mapped
        // here.
        return when (this) {
            MASS -> AnalyticsOfferTypeEnum.MASS
            AD -> AnalyticsOfferTypeEnum.ADS
            TARGETED -> AnalyticsOfferTypeEnum.TARGETED
        }
    }
}
