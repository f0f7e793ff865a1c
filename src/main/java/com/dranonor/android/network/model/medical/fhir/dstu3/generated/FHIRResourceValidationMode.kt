package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Modes in which a resource can be validated.
 */
enum class FHIRResourceValidationMode {
  /**
   * Decoding only accepts these exact lowercase strings.
   */
  @Json(name = "create")
  CREATE,

  @Json(name = "update")
  UPDATE,

  @Json(name = "delete")
  DELETE,
}
