/*
 * Models one answer option of a questionnaire item. It maps the JSON keys prefixed with "value" to
 * shorter property names and passes the extension, id and resourceType arguments up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime

/**
 * Every parameter defaults to null, so Moshi's generated adapter can build an option from JSON
 * with any subset of these keys.
 */
@JsonClass(generateAdapter = true)
open class FHIRQuestionnaireItemOption(
  @param:Json(name = "valueCoding") val coding: FHIRCoding? = null,
  @param:Json(name = "valueDate") val date: FHIRCBDate? = null,
  @param:Json(name = "valueInteger") val integer: Int? = null,
  @param:Json(name = "valueString") val string: String? = null,
  @param:Json(name = "valueTime") val time: FHIRCBTime? = null,
  @param:Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @param:Json(name = "extension") extension: Array<FHIRExtension>? = null,
  @Json(name = "id") id : String? = null,
  @Json(name = "resourceType") resourceType: String? = null

  ): FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = extension,
  id = id,
  classResourceType = resourceType
)
