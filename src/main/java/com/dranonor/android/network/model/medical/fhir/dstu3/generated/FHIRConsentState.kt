/*
 * Enumerates the consent states; each constant's @Json name is the exact string it takes in JSON,
 * for example entered-in-error.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRConsentState {
  @Json(name = "draft") DRAFT,
  @Json(name = "proposed") PROPOSED,
  @Json(name = "active") ACTIVE,
  @Json(name = "rejected") REJECTED,
  @Json(name = "inactive") INACTIVE,
  @Json(name = "entered-in-error") ENTERED_IN_ERROR,
  ;
}
