/*
 * Content formats, each bound by @Json to a lowercase JSON string: xml, json, ttl or none.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRContentType {
  @Json(name = "xml") XML,
  @Json(name = "json") JSON,
  @Json(name = "ttl") TTL,
  @Json(name = "none") NONE,
  ;
}
