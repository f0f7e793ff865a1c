/*
 * Holds one related item of a document reference context as an optional identifier and an optional
 * reference. It passes the extension, id and resource-type values on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter defaults to null, Kotlin emits the defaults constructor that the adapter
 * calls when keys are missing.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentReferenceContextRelated constructor(
        @Json(name = "identifier")
        val identifier: FHIRIdentifier? = null,
        @Json(name = "ref")
        val ref: FHIRCBReference? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null // Resource type
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {
}
