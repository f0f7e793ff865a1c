/*
 * Holds one plan-definition goal target: detail values as a coded concept, quantity or range, a
 * due duration and a measure, with the backbone fields passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so any key may be absent. The last four lack val and are only
 * passed on to the superclass.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionGoalTarget(
  @Json(name = "detailCodeableConcept") val detailCodeableConcept: FHIRCodeableConcept? = null,
  @Json(name = "detailQuantity") val detailQuantity: FHIRQuantity? = null,
  @Json(name = "detailRange") val detailRange: FHIRRange? = null,
  @Json(name = "due") val due: FHIRDuration? = null,
  @Json(name = "measure") val measure: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
