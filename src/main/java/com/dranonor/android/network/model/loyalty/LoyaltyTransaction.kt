/*
 * Models one loyalty transaction as Moshi reads it from JSON, each property bound to the JSON key
 * of the same name and the date read through the JsonTzDateTime qualifier. Nullable properties
 * accept an absent or null key, while the non-null ones must be present in the JSON.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * With generateAdapter = true, Moshi codegen builds this type's JSON adapter, the same way
 * LoyaltyTransactionHistoryJsonAdapter is built for the history.
 */
@JsonClass(generateAdapter = true)
data class LoyaltyTransaction(
    @Json(name = "id")
    val id: String,

    @Json(name = "type")
    val type: LoyaltyTransactionType,

    @JsonTzDateTime
    @Json(name = "date")
    val date: Date,

    @Json(name = "purchaseAmount")
    val purchaseAmount: Double,

    @Json(name = "totalEarnedPoints")
    val totalEarnedPoints: Int,

    @Json(name = "baseEarnedPoints")
    val baseEarnedPoints: Int,

    @Json(name = "bonusEarnedPoints")
    val bonusEarnedPoints: Int,

    @Json(name = "bonusEarnedPointsDetails")
    val bonusEarnedPointsDetails: List<LoyaltyBonusEarnedPointsDetails>?,

    @Json(name = "targetedEarnedPoints")
    val targetedEarnedPoints: Int,

    @Json(name = "targetedEarnedPointsDetails")
    val targetedEarnedPointsDetails: List<LoyaltyTargetedEarnedPointsDetails>?,

    @Json(name = "redeemedPoints")
    val redeemedPoints: Int,

    @Json(name = "storeNumber")
    val storeNumber: String?,

    @Json(name = "store")
    val store: LoyaltyTransactionStore?,

    @Json(name = "onlineStore")
    val onlineStore: LoyaltyTransactionOnlineStore?
)
