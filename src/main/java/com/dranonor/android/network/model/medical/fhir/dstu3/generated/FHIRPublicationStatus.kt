/*
 * Lists four publication states, each read and written by Moshi under its lowercase @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRPublicationStatus {
  @Json(name = "draft")
  DRAFT,

  @Json(name = "active")
  ACTIVE,

  @Json(name = "retired")
  RETIRED,

  @Json(name = "unknown")
  UNKNOWN,
}
