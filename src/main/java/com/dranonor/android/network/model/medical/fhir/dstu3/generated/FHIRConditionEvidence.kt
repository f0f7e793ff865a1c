package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Supporting Evidence
 */
@JsonClass(generateAdapter = true)
open class FHIRConditionEvidence(

    /** Manifestation/symptom */
    @Json(name = "code") open val code: Array<FHIRCodeableConcept>? = null,

    /** Supporting information found elsewhere */
    @Json(name = "detail") open val detail: Array<FHIRCBReference>? = null,


    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType)
