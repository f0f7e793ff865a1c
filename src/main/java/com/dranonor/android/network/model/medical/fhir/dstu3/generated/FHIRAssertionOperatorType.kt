package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRAssertionOperatorType {
  @Json(name = "equals")
  EQUALS,
  @Json(name = "notEquals")
  NOT_EQUALS,
  @Json(name = "in")
  IN,
  @Json(name = "notIn")
  NOT_IN,
  @Json(name = "greaterThan")
  GREATER_THAN,
  @Json(name = "lessThan")
  LESS_THAN,
  @Json(name = "empty")
  EMPTY,
  @Json(name = "notEmpty")
  NOT_EMPTY,
  @Json(name = "contains")
  CONTAINS,
  @Json(name = "notContains")
  NOT_CONTAINS,
  @Json(name = "eval")
  EVAL,
}
