/*
 * Enum whose @Json names map three lowercase JSON strings onto these constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRCapabilityStatementKind {
  @Json(name = "instance")
  INSTANCE,
  @Json(name = "capability")
  CAPABILITY,
  @Json(name = "requirements")
  REQUIREMENTS,
}
