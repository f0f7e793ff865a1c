/*
 * Moshi reads and writes each constant by its Json name; for example, DATE_TIME is "dateTime".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRPropertyType {
  @Json(name = "code")
  CODE,

  @Json(name = "Coding")
  CODING,

  @Json(name = "string")
  STRING,

  @Json(name = "integer")
  INTEGER,

  @Json(name = "boolean")
  BOOLEAN,

  @Json(name = "dateTime")
  DATE_TIME,
}
