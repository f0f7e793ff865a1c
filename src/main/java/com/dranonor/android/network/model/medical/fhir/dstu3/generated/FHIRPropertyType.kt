package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import jsonannotations.JsonName

/**
 * Wire names are case-sensitive: CODING uses "Coding", while the others start lowercase.
 */
public enum class FHIRPropertyType {
  @JsonName(name = "code")
  CODE,

  @JsonName(name = "Coding")
  CODING,

  @JsonName(name = "string")
  STRING,

  @JsonName(name = "integer")
  INTEGER,

  @JsonName(name = "boolean")
  BOOLEAN,

  @JsonName(name = "dateTime")
  DATE_TIME,
}
