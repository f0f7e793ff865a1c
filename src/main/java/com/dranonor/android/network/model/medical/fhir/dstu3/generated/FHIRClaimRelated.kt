package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Claim related-claim backbone element.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimRelated (
    /**
     * Reference to the related claim.
     */
    @Json(name = "claim")
    val claim: FHIRCBReference? = null,

    /**
     * File or case reference.
     */
    @Json(name = "reference")
    val reference: FHIRIdentifier? = null,

    /**
     * How the reference claim is related.
     */
    @Json(name = "relationship")
    val relationship: FHIRCodeableConcept? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension, fhirExtension, id, classResourceType
)
