package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Evidence Quality ranking System - GRADE.
 */
public enum class FHIRQualityOfEvidenceRating {
  /**
   * Further research is very unlikely to change our confidence in the estimate of effect.
   */
  @Json(name = "high")
  HIGH,

  /**
   * Further research is likely to have an important impact on our confidence in the estimate of
   * effect and may change the estimate.
   */
  @Json(name = "moderate")
  MODERATE,

  /**
   * Further research is likely to have an important impact on our confidence in the estimate of
   * effect and is likely to change the estimate.
   */
  @Json(name = "low")
  LOW,

  /**
   * Any estimate of effect is very uncertain.
   */
  @Json(name = "very-low")
  VERY_LOW,
}
