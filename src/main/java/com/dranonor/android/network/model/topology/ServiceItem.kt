/*
 * Pairs a service name with its list of Endpoint entries, both required in the JSON.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceItem(
  @Json(name = "name") val name: String,
  @Json(name = "endpoints") val endpoints: List<Endpoint>
) {
  /**
   * Returns name unchanged; ServiceItemJsonAdapter writes this value under the key name.
   */
  val displayName: String
    get() = name
}
