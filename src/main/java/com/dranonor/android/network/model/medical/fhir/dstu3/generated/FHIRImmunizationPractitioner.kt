/*
 * Models one practitioner entry of an immunization: a required actor reference and an optional
 * role code, with the element fields passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * actor has no default, so every instance needs one, and the adapter fails the read when actor is
 * missing or null. Every other parameter defaults to null.
 */
@JsonClass(generateAdapter = true)
class FHIRImmunizationPractitioner(
    @Json(name = "actor") val actor: FHIRCBReference,
    @Json(name = "role") val role: FHIRCodeableConcept? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
