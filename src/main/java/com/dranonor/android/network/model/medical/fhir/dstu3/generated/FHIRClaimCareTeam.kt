/*
 * Models a claim care-team entry for Moshi JSON mapping, keeping five properties itself and
 * passing the extension, id and resourceType values to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When FHIRClaimCareTeamJsonAdapter builds it, classResourceType is always null, because that
 * adapter never reads "resourceType".
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimCareTeam(
    @Json(name = "provider") val provider: FHIRCBReference,
    @Json(name = "qualification") val qualification: FHIRCodeableConcept? = null,
    @Json(name = "responsible") val responsible: Boolean? = null,
    @Json(name = "role") val role: FHIRCodeableConcept? = null,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
