/*
 * Three dispense categories, each mapped to the lowercase JSON name in its annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMedicationDispenseCategory {
  @Json(name = "inpatient")
  INPATIENT,

  @Json(name = "outpatient")
  OUTPATIENT,

  @Json(name = "community")
  COMMUNITY,
}
