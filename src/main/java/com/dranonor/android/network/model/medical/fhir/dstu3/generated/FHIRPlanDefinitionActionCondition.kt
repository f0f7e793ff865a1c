package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A condition that describes applicability criteria, or start/stop conditions, for a plan
 * definition action.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionActionCondition(
    /**
     * An expression that returns true or false, indicating whether or not the condition is
     * satisfied.
     */
    @Json(name = "expression")
    open val expression: String? = null,
    /**
     * A brief, natural language description of the condition that effectively communicates the
     * intended semantics.
     */
    @Json(name = "description")
    open val fhirDescription: String? = null,
    /**
     * The kind of condition.
     */
    @Json(name = "kind")
    open val kind: FHIRActionConditionKind,
    /**
     * The media type of the language for the expression.
     */
    @Json(name = "language")
    open val language: String? = null,
    /**
     * Additional information that is not part of the basic definition of the element and
     * that modifies the understanding of the element in which it is contained.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * Additional information that is not part of the basic definition of the element.
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * The logical id of the element.
     */
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType,
    )
