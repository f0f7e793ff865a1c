package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * A set of generally useful codes defined so they can be included in value sets.
 */
public enum class FHIRSpecialValues {
  /**
   * value is true.
   */
  @Json(name = "true")
  TRUE_VALUE,
  
  /**
   * value is false.
   */
  @Json(name = "false")
  FALSE_VALUE,
  
  /**
   * value is traced.
   */
  @Json(name = "trace")
  TRACE,
  
  /**
   * specimen is sufficient.
   */
  @Json(name = "sufficient")
  SUFFICIENT,
  
  /**
   * value is withdrawn.
   */
  @Json(name = "withdrawn")
  WITHDRAWN,
  
  /**
   * nil known.
   */
  @Json(name = "nil-known")
  NIL_KNOWN
}
