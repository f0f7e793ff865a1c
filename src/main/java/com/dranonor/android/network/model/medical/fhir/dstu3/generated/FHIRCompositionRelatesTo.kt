/*
 * Models a composition's relatesTo entry for Moshi JSON binding: a required relationship code plus
 * an optional target identifier or reference, with the shared element fields passed up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the first three parameters become properties here. The last four go to FHIRBackboneElement
 * in this order, and the JSON key "extension" binds to fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRCompositionRelatesTo(
        @Json(name = "code")
        val code: FHIRDocumentRelationshipType,
        @Json(name = "targetIdentifier")
        val targetIdentifier: FHIRIdentifier? = null,
        @Json(name = "targetReference")
        val targetReference: FHIRCBReference? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null
): FHIRBackboneElement(modifierExtension,fhirExtension,id,classResourceType)
