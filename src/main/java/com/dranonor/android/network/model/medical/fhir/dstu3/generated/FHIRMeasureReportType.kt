/*
 * Maps MeasureReport type JSON strings, including hyphenated patient-list, to Kotlin enum
 * constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMeasureReportType {
  @Json(name = "individual") INDIVIDUAL,
  @Json(name = "patient-list") PATIENT_LIST,
  @Json(name = "summary") SUMMARY,
}
