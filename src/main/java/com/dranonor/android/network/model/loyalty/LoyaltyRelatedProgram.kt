/*
 * Program reference read from JSON: a required, non-null name and an optional, nullable imageUrl.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoyaltyRelatedProgram(
  @Json(name = "name")
  val name: String,
  @Json(name = "imageUrl")
  val imageUrl: String?,
)
