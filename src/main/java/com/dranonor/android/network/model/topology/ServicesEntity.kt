/*
 * Top-level services payload in which cultures, services and currencySymbol are all nullable, so
 * missing keys are allowed.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesEntity(
  @Json(name = "cultures") val cultures: List<Culture>?,
  @Json(name = "services") val services: List<ServiceItem>?,
  @Json(name = "currencySymbol") val currencySymbol: String?
)
