/*
 * Declares the related-action part of a FHIR DSTU3 plan definition action as a Moshi model.
 * actionId and relationship have no defaults. The four backbone-element values are passed straight
 * to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi serializes this class through
 * FHIRPlanDefinitionActionRelatedActionJsonAdapter, and the parameter defaults drive that
 * adapter's mask logic.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionActionRelatedAction(
    @Json(name = "actionId") open val actionId: String,
    @Json(name = "offsetDuration") open val offsetDuration: FHIRDuration? = null,
    @Json(name = "offsetRange") open val offsetRange: FHIRRange? = null,
    @Json(name = "relationship") open val relationship: FHIRActionRelationshipType,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
