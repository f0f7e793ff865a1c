/*
 * Declares a Moshi-serializable model for one action node of a request group, and each JSON key
 * maps onto a constructor property through its @Json name. Nested actions reuse the same type
 * through the action array, so a tree of actions is read and written recursively by whatever
 * adapter Moshi builds for this class. The extension, id and resourceType arguments are not stored
 * here; they are passed straight to FHIRBackboneElement, which keeps them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so any subset of keys can be absent. The JSON
 * key description is stored in fhirDescription. The five timing fields are separate properties,
 * and nothing here checks that at most one of them is set.
 */
@JsonClass(generateAdapter = true)
open class FHIRRequestGroupAction(
    @Json(name = "action") open val action: Array<FHIRRequestGroupAction>? = null,
    @Json(name = "cardinalityBehavior") open val cardinalityBehavior: FHIRActionCardinalityBehavior? = null,
    @Json(name = "code") open val code: Array<FHIRCodeableConcept>? = null,
    @Json(name = "condition") open val condition: Array<FHIRRequestGroupActionCondition>? = null,
    @Json(name = "documentation") open val documentation: Array<FHIRRelatedArtifact>? = null,
    @Json(name = "description") open val fhirDescription: String? = null,
    @Json(name = "groupingBehavior") open val groupingBehavior: FHIRActionGroupingBehavior? = null,
    @Json(name = "label") open val label: String? = null,
    @Json(name = "participant") open val participant: Array<FHIRCBReference>? = null,
    @Json(name = "precheckBehavior") open val precheckBehavior: FHIRActionPrecheckBehavior? = null,
    @Json(name = "relatedAction") open val relatedAction: Array<FHIRRequestGroupActionRelatedAction>? = null,
    @Json(name = "requiredBehavior") open val requiredBehavior: FHIRActionRequiredBehavior? = null,
    @Json(name = "resource") open val resource: FHIRCBReference? = null,
    @Json(name = "selectionBehavior") open val selectionBehavior: FHIRActionSelectionBehavior? = null,
    @Json(name = "textEquivalent") open val textEquivalent: String? = null,
    @Json(name = "timingDateTime") open val timingDateTime: FHIRCBDateTime? = null,
    @Json(name = "timingDuration") open val timingDuration: FHIRDuration? = null,
    @Json(name = "timingPeriod") open val timingPeriod: FHIRPeriod? = null,
    @Json(name = "timingRange") open val timingRange: FHIRRange? = null,
    @Json(name = "timingTiming") open val timingTiming: FHIRTiming? = null,
    @Json(name = "title") open val title: String? = null,
    @Json(name = "type") open val type: FHIRCoding? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
