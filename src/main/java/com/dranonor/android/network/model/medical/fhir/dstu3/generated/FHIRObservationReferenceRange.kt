package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
   Observation reference ranges.

   @param age The age at which this reference range is applicable.
   @param appliesTo Codes to indicate the target population this reference range applies to.
   @param high The high range of the reference range.
   @param low The low range of the reference range.
   @param text Text based reference range.
   @param type Code for the meaning of the reference range.
 */
@JsonClass(generateAdapter = true)
open class FHIRObservationReferenceRange constructor(
  @Json(name = "age") val age: FHIRRange? = null,
  @Json(name = "appliesTo") val appliesTo: Array<FHIRCodeableConcept>? = null,
  @Json(name = "high") val high: FHIRQuantity? = null,
  @Json(name = "low") val low: FHIRQuantity? = null,
  @Json(name = "text") val text: String?  = null,
  @Json(name = "type") val type: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>?  = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>?  = null,
  @Json(name = "id") id: String?  = null,
  @Json(name="resourceType") classResourceType:String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
