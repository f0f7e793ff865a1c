/*
 * Lists an offer's redemption state. Only a redeemed offer gets a badge, styled as success.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.StringResources
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.squareup.moshi.Json
import loyalty.LoyaltyOfferBadge

enum class LoyaltyOfferStatus {
    @Json(name = "Available")
    AVAILABLE,

    @Json(name = "Picked")
    PICKED,

    @Json(name = "Redeemed")
    REDEEMED,

    UNKNOWN;

    val badge: LoyaltyOfferBadge?
        get() = when (this) {
            REDEEMED -> LoyaltyOfferBadge(
                badgeStatus = DranonorBadgeView.BadgeStatus.SUCCESS,
                stringResId = StringResources.redeemed
            )
            else -> null
        }
}
