/*
 * Lists the six states a research subject can be in, and @Json ties each constant to its lowercase
 * wire value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Status of a subject within a research study.
 */
enum class FHIRResearchSubjectStatus {
  @Json(name = "candidate")
  CANDIDATE,

  @Json(name = "enrolled")
  ENROLLED,

  @Json(name = "active")
  ACTIVE,

  @Json(name = "suspended")
  SUSPENDED,

  @Json(name = "withdrawn")
  WITHDRAWN,

  @Json(name = "completed")
  COMPLETED,
}
