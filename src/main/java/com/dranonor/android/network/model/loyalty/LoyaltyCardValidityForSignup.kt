/*
 * Carries one required JSON boolean, isValid, read by its generated adapter.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCardValidityForSignup(
  @Json(name = "isValid")
  val isValid: Boolean,
)
