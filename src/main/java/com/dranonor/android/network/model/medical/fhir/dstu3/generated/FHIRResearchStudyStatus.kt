/*
 * Lists the study status codes; Moshi reads and writes each constant by its @Json name, such as
 * in-progress for IN_PROGRESS.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRResearchStudyStatus {
  @Json(name = "draft")
  DRAFT,

  @Json(name = "in-progress")
  IN_PROGRESS,

  @Json(name = "suspended")
  SUSPENDED,

  @Json(name = "stopped")
  STOPPED,

  @Json(name = "completed")
  COMPLETED,

  @Json(name = "entered-in-error")
  ENTERED_IN_ERROR
}
