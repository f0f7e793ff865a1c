/*
 * Identifies who asked for a medication request: a required agent reference plus an optional
 * onBehalfOf reference, with backbone extensions and id passed to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * agent is non-null with no default, so the generated adapter rejects a requester object that
 * lacks it; classResourceType defaults to null.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationRequestRequester (
        @Json(name = "agent")
         val agent: FHIRCBReference,
        @Json(name = "onBehalfOf")
         val onBehalfOf: FHIRCBReference? = null,
        @Json(name = "modifierExtension")
         modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
         fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
         id: String? = null,
        @Json(name = "resourceType")
         classResourceType: String? = null
) : FHIRBackboneElement(
        modifierExtension = modifierExtension,
        fhirExtension = fhirExtension,
        id = id,
        classResourceType = classResourceType
) {
}
