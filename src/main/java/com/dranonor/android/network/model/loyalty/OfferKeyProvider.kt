package com.dranonor.android.network.model.loyalty

/**
 * An offer's key and whether it is live (picked).
 */
interface OfferKeyProvider {
    val offerKey: String
    val isLive: Boolean
}
