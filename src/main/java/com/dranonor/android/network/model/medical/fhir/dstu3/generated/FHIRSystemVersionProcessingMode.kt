package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * How to interpret the version specification in this search parameter.
 */
enum class FHIRSystemVersionProcessingMode {
  /**
   * The JSON name comes from this annotation, not the constant name, so DEFAULT_VALUE reads and
   * writes as "default".
   */
  @Json(name = "default")
  DEFAULT_VALUE,

  @Json(name = "check")
  CHECK,

  /**
   * When more than one version of the coding system is provided in matching elements, the behavior
   * will be as if the version parameter was not present.
   */
  @Json(name = "override")
  OVERRIDE
}
