/*
 * Enumerates the medication statement category codes, each bound by @Json to its lowercase JSON
 * string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRMedicationStatementCategory {
  @Json(name = "inpatient")
  INPATIENT,
  @Json(name = "outpatient")
  OUTPATIENT,
  @Json(name = "community")
  COMMUNITY,
  @Json(name = "patientspecified")
  PATIENTSPECIFIED,
}
