/*
 * Model pairing an optional role concept with a required participant type; it passes its extension
 * arrays, id and resource type to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type has no default, so its generated adapter throws when type is missing or null in the JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionActionParticipant(
  @Json(name = "role") open val role: FHIRCodeableConcept? = null,
  @Json(name = "type") open val type: FHIRActionParticipantType,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>?
      = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension, id,
  classResourceType
)
