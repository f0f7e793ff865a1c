/*
 * Lists the allowed statuses of a diagnostic report; Moshi maps each constant to and from the JSON
 * string in its @Json name, such as entered-in-error for ENTERED_IN_ERROR.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The status of the diagnostic report as a whole.
 */
enum class FHIRDiagnosticReportStatus {
  @Json(name = "registered")
  REGISTERED,

  @Json(name = "partial")
  PARTIAL,

  @Json(name = "preliminary")
  PRELIMINARY,

  @Json(name = "final")
  FINAL,

  @Json(name = "amended")
  AMENDED,

  @Json(name = "corrected")
  CORRECTED,

  @Json(name = "appended")
  APPENDED,

  @Json(name = "cancelled")
  CANCELLED,

  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR,

  @Json(name = "unknown")
  UNKNOWN,
}
