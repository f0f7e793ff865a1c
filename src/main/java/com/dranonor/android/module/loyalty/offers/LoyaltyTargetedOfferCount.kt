/*
 * Pairs an offer tab with its optional offer count, as a Serializable value.
 */
package com.dranonor.android.module.loyalty.offers

import java.io.Serializable

data class LoyaltyTargetedOfferCount(val tab: LoyaltyOfferTab, val count: Int?) : Serializable
