/*
 * Maps the JSON key endpoints to countries and geoLocation to geolocation. As a plain class rather
 * than a data class, it has identity-based equality.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopologyEntity(
  @Json(name = "endpoints") val countries: List<Country>,
  @Json(name = "geoLocation") val geolocation: Geolocation
)
