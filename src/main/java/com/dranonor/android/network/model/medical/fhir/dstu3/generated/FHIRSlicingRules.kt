package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Specifies the rule used to constrain the ordering of elements within the slice
 *
 * How slices are interpreted when evaluating an instance.
 */
enum class FHIRSlicingRules {
  /**
   * No additional content is allowed other than that described by the slices in this profile
   */
  @Json(name = "closed")
  CLOSED,

  /**
   * Additional content is allowed anywhere in the list
   */
  @Json(name = "open")
  OPEN,

  /**
   * Additional content is allowed, but only at the end of the list
   */
  @Json(name = "openAtEnd")
  OPEN_AT_END,
}
