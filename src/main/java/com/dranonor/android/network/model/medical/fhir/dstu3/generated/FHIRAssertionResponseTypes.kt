package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRAssertionResponseTypes {
  @Json(name = "okay")
  OKAY,
  @Json(name = "created")
  CREATED,
  @Json(name = "noContent")
  NO_CONTENT,
  @Json(name = "notModified")
  NOT_MODIFIED,
  @Json(name = "bad")
  BAD,
  @Json(name = "forbidden")
  FORBIDDEN,
  @Json(name = "notFound")
  NOT_FOUND,
  @Json(name = "methodNotAllowed")
  METHOD_NOT_ALLOWED,
  @Json(name = "conflict")
  CONFLICT,
  @Json(name = "gone")
  GONE,
  @Json(name = "preconditionFailed")
  PRECONDITION_FAILED,
  @Json(name = "unprocessable")
  UNPROCESSABLE,
}
