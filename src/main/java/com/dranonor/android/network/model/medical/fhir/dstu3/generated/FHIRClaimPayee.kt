/*
 * Declares the payee part of a claim as a FHIRBackboneElement subclass whose JSON mapping Moshi
 * generates, with type as its only required value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRClaimPayee(
    /**
     * Party to be paid any benefits payable
     */
    @Json(name = "party")
    val party: FHIRCBReference? = null,
    @Json(name = "resourceType")
    val resourceType: FHIRCoding? = null,
    /**
     * Category of recipient.
     */
    @Json(name = "type")
    val type: FHIRCodeableConcept,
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
