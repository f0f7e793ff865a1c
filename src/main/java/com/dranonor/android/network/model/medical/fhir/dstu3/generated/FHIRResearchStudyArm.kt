/*
 * Models one arm of a research study, as held in FHIRResearchStudy.arm; name is required, and the
 * extension, modifierExtension and id values pass to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Read and written by FHIRResearchStudyArmJsonAdapter; classResourceType defaults to null here.
 */
@JsonClass(generateAdapter = true)
open class FHIRResearchStudyArm(
    @Json(name = "code")
    val code: FHIRCodeableConcept? = null,
    @Json(name = "description")
    val fhirDescription: String? = null,
    @Json(name = "name")
    val name: String,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(
        modifierExtension,
        fhirExtension,
        id,
        classResourceType,
    )
