/*
 * Holds one qualification entry of a practitioner for Moshi, keeping its own fields as properties
 * and passing the shared element fields to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code is the only parameter with neither a nullable type nor a default, so every construction
 * must supply it. classResourceType defaults to null here, unlike in FHIRPractitioner.
 */
@JsonClass(generateAdapter = true)
class FHIRPractitionerQualification(
    @Json(name = "code")
    val code: FHIRCodeableConcept,
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "issuer")
    val issuer: FHIRCBReference? = null,
    @Json(name = "period")
    val period: FHIRPeriod? = null,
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
)
