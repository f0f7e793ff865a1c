/*
 * Message transport kinds, each mapped by @Json to a lowercase JSON name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMessageTransport {
  @Json(name = "http")
  HTTP,
  @Json(name = "ftp")
  FTP,
  @Json(name = "mllp")
  MLLP
}
