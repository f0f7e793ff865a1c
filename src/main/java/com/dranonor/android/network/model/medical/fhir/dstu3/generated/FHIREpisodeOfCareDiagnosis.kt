/*
 * Models the diagnosis entry of an EpisodeOfCare as a FHIRBackboneElement, forwarding the
 * extension, id and resource-type parameters to that base class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * condition is the only required parameter. Unlike in FHIREpisodeOfCare, classResourceType
 * defaults to null here.
 */
@JsonClass(generateAdapter = true)
open class FHIREpisodeOfCareDiagnosis(
    @Json(name="condition")
    val condition: FHIRCBReference,
    @Json(name="rank")
    val rank: Int? = null,
    @Json(name="role")
    val role: FHIRCodeableConcept? = null,
    @Json(name="modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
): FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
