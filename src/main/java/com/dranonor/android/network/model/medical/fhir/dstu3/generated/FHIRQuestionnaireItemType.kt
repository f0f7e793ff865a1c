package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRQuestionnaireItemType {
  @Json(name = "group")
  GROUP,
  @Json(name = "display")
  DISPLAY,
  @Json(name = "question")
  QUESTION,
  @Json(name = "boolean")
  BOOLEAN,
  @Json(name = "decimal")
  DECIMAL,
  @Json(name = "integer")
  INTEGER,
  @Json(name = "date")
  DATE,
  @Json(name = "dateTime")
  DATE_TIME,
  @Json(name = "time")
  TIME,
  @Json(name = "string")
  STRING,
  @Json(name = "text")
  TEXT,
  @Json(name = "url")
  URL,
  @Json(name = "choice")
  CHOICE,
  @Json(name = "open-choice")
  OPEN_CHOICE,
  @Json(name = "attachment")
  ATTACHMENT,
  @Json(name = "reference")
  REFERENCE,
  @Json(name = "quantity")
  QUANTITY,
}
