/*
 * Lists the allowed measure types; each @Json name is the exact JSON string that Moshi reads and
 * writes for its constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMeasureType {
  @Json(name = "process") PROCESS,

  @Json(name = "outcome") OUTCOME,

  @Json(name = "structure") STRUCTURE,

  @Json(name = "patient-reported-outcome") PATIENT_REPORTED_OUTCOME,

  @Json(name = "composite") COMPOSITE
}
