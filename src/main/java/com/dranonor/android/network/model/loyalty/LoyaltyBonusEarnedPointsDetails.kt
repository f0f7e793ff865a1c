/*
 * Carries a bonus award from JSON: a required point count and an optional related program.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyBonusEarnedPointsDetails(
  @Json(name = "points")
  val points: Int,

  @Json(name = "relatedProgram")
  val relatedProgram: LoyaltyRelatedProgram?,
)
