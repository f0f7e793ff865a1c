/*
 * Models one condition entry inside a family member history: a required code plus optional notes,
 * onset variants and an outcome. It passes extensions, id and resource type up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the parent record, resourceType here defaults to null, and JSON "extension" lands in
 * fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRFamilyMemberHistoryCondition(
  @Json(name = "code") val code: FHIRCodeableConcept,
  @Json(name = "note") val note: Array<FHIRAnnotation>? = null,
  @Json(name = "onsetAge") val onsetAge: FHIRAge? = null,
  @Json(name = "onsetPeriod") val onsetPeriod: FHIRPeriod? = null,
  @Json(name = "onsetRange") val onsetRange: FHIRRange? = null,
  @Json(name = "onsetString") val onsetString: String? = null,
  @Json(name = "outcome") val outcome: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension,
  id,
  classResourceType,
)
