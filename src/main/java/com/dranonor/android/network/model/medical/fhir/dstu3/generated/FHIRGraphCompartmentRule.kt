package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * How a compartment must be linked
 *
 * enum:
 * * IDENTICAL = identical(0)
 * * MATCHING = matching(1)
 * * DIFFERENT = different(2)
 * * CUSTOM = custom(3)
 *
 * How a compartment must be linked
 */
public enum class FHIRGraphCompartmentRule {
  /**
   * The JSON names are lower case while the constants are upper case. A value outside these four
   * cannot map to any constant.
   */
  @Json(name = "identical")
  IDENTICAL,
  @Json(name = "matching")
  MATCHING,
  @Json(name = "different")
  DIFFERENT,
  @Json(name = "custom")
  CUSTOM,
}
