/*
 * Lists six security services for a RESTful interface; @Json keeps the wire names' own
 * capitalisation, and Moshi matches them exactly, so the JSON must use that case.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Security services of a RESTful interface.
 */
enum class FHIRRestfulSecurityService {
  @Json(name = "OAuth")
  O_AUTH,

  @Json(name = "SMART-on-FHIR")
  S_MART_ON_FHIR,

  @Json(name = "NTLM")
  NTLM,

  @Json(name = "Basic")
  BASIC,

  @Json(name = "Kerberos")
  KERBEROS,

  @Json(name = "Certificates")
  CERTIFICATES,
}
