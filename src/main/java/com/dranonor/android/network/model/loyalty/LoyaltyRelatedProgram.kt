package com.dranonor.android.network.model.loyalty

import jsonapi.Json
import jsonapi.JsonClass

/**
 * name is required and imageUrl may be null, as the generated adapter enforces.
 */
@JsonClass(generateAdapter = true)
public data class LoyaltyRelatedProgram(
  @Json(name = "name")
  val name: String,
  @Json(name = "imageUrl")
  val imageUrl: String?,
)
