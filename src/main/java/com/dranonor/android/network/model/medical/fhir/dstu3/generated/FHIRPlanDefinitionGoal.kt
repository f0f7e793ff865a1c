/*
 * Models a goal inside a FHIR DSTU3 plan definition for Moshi. Only the JSON "description" is
 * required, and every other field defaults to null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key "description" maps to fhirDescription and "extension" to fhirExtension. The last four
 * parameters are not declared as properties here; they go unchanged to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionGoal(
    @Json(name = "addresses") open val addresses: Array<FHIRCodeableConcept>? = null,
    @Json(name = "category") open val category: FHIRCodeableConcept? = null,
    @Json(name = "documentation") open val documentation: Array<FHIRRelatedArtifact>? = null,
    @Json(name = "description") open val fhirDescription: FHIRCodeableConcept,
    @Json(name = "priority") open val priority: FHIRCodeableConcept? = null,
    @Json(name = "start") open val start: FHIRCodeableConcept? = null,
    @Json(name = "target") open val target: Array<FHIRPlanDefinitionGoalTarget>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
