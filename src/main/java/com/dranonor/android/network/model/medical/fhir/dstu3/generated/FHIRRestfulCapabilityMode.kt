package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Whether a RESTful capability applies to a client or a server.
 */
enum class FHIRRestfulCapabilityMode {
  /**
   * Only "client" and "server" are accepted.
   */
  @Json(name = "client")
  CLIENT,

  @Json(name = "server")
  SERVER,
}
