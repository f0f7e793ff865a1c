/*
 * Callback contract that receives a LoyaltyOffer together with an onSuccess action.
 */
package app.loyalty

import com.dranonor.android.network.model.loyalty.LoyaltyOffer

interface LoyaltyOfferCallback {
    fun pickOffer(offer: LoyaltyOffer, onSuccess: () -> Unit)
}
