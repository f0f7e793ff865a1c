package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Resource types a link can refer to.
 */
enum class FHIRResourceTypeLink {
  /**
   * The wire names are lowercase; RELATEDPERSON maps to "relatedperson".
   */
  @Json(name = "organization")
  ORGANIZATION,

  @Json(name = "patient")
  PATIENT,

  @Json(name = "practitioner")
  PRACTITIONER,

  @Json(name = "relatedperson")
  RELATEDPERSON,
}
