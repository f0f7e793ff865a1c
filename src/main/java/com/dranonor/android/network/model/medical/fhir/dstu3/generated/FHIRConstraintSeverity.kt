/*
 * Two constraint severities, bound by @Json to the strings error and warning.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRConstraintSeverity {
  @Json(name = "error") ERROR,
  @Json(name = "warning") WARNING,
  ;
}
