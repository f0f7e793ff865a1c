/*
 * Lists the loyalty transaction kinds under the JSON strings Moshi reads, such as "Purchase", and
 * maps each to a drawable id and a localized label. UNKNOWN reaches the else branch in both
 * methods, so it shows the purchase icon but its own unknown label.
 */
package com.dranonor.android.network.model.loyalty

import android.content.Context
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.squareup.moshi.Json

enum class LoyaltyTransactionType {
    @Json(name = "Unknown") UNKNOWN,
    @Json(name = "Purchase") PURCHASE,
    @Json(name = "Adjustment") ADJUSTMENT,
    @Json(name = "Refund") REFUND,
    @Json(name = "Reward") REWARD;

    fun imageName(): Int {
        return when (this) {
            PURCHASE -> DrawableIds.ic_loyalty_purchase
            REWARD -> DrawableIds.ic_loyalty_reward
            ADJUSTMENT -> DrawableIds.ic_loyalty_adjustment
            REFUND -> DrawableIds.ic_loyalty_refund
            else -> DrawableIds.ic_loyalty_purchase
        }
    }

    fun toString(context: Context): String {
        val res = when (this) {
            PURCHASE -> StringResources.loyalty_transaction_purchase
            REWARD -> StringResources.loyalty_transaction_reward
            ADJUSTMENT -> StringResources.loyalty_transaction_adjustment
            REFUND -> StringResources.loyalty_transaction_refund
            else -> StringResources.loyalty_transaction_unknown
        }

        // Resolves the string id through the given Context, so the label follows that Context's
        // resources.
        return context.resources.getString(res)
    }
}
