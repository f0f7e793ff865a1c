/*
 * Holds one stage of a condition for Moshi: an optional array of assessment references and an
 * optional summary concept, with the extension, id and resource-type values passed straight up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so an object can be built from JSON that carries none of these
 * keys.
 */
@JsonClass(generateAdapter = true)
open class FHIRConditionStage(

    ///* Assessment that led to the stage (if any). */
    @field:Json(name = "assessment")
    open val assessment: Array<com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference>? = null,

    /** Simple summary (disease specific). */
    @field:Json(name = "summary")
    open val summary: FHIRCodeableConcept? = null,

    modifierExtension: Array<FHIRExtension>? = null,
    fhirExtension: Array<FHIRExtension>? = null,
    id: String? = null,
    classResourceType: String? = null,

    ) : FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType,
)
