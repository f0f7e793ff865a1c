/*
 * Lists an offer's schedule state and maps it to display text. Only a future offer also gets a
 * badge.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.StringResources
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.squareup.moshi.Json
import loyalty.LoyaltyOfferBadge

enum class LoyaltyOfferScheduleStatus {
    @Json(name = "Available")
    AVAILABLE,

    @Json(name = "Future")
    FUTURE,

    UNKNOWN;

    override fun toString(): String {
        return when (this) {
            AVAILABLE -> "Available"
            FUTURE -> "Future"
            UNKNOWN -> "Unknown"
        }
    }

    val badge: LoyaltyOfferBadge?
        get() = when (this) {
            FUTURE -> LoyaltyOfferBadge(
                badgeStatus = DranonorBadgeView.BadgeStatus.FUTURE_OFFER,
                stringResId = StringResources.futureOffer
            )
            else -> null
        }
}
