package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRActionRelationshipType {
  @Json(name = "before-start")
  BEFORE_START,
  @Json(name = "before")
  BEFORE,
  @Json(name = "before-end")
  BEFORE_END,
  @Json(name = "concurrent-with-start")
  CONCURRENT_WITH_START,
  @Json(name = "concurrent")
  CONCURRENT,
  @Json(name = "concurrent-with-end")
  CONCURRENT_WITH_END,
  @Json(name = "after-start")
  AFTER_START,
  @Json(name = "after")
  AFTER,
  @Json(name = "after-end")
  AFTER_END,
}
