/*
 * Maps MeasureReport status JSON strings complete, pending and error to constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMeasureReportStatus {
  @Json(name = "complete") COMPLETE,
  @Json(name = "pending") PENDING,
  @Json(name = "error") ERROR,
}
