/*
 * Wraps the single country string held under the JSON key country.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Geolocation(
  @Json(name = "country") val country: String
)
