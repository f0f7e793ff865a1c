/*
 * Holds one consent actor for Moshi: a required reference and a required role, with the extension,
 * id and resource-type values passed up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * reference and role have no defaults and are non-null, so both must be supplied to build an
 * instance.
 */
@JsonClass(generateAdapter = true)
open class FHIRConsentActor(

    /** Resource for the actor (or group, by role). */
    @field:Json(name = "reference")
    open val reference: FHIRCBReference,

    /** How the actor is involved. */
    @field:Json(name = "role")
    open val role: FHIRCodeableConcept,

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
