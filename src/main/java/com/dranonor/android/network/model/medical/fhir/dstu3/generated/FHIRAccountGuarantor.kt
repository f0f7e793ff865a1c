package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Guarantor of an account.
@JsonClass(generateAdapter = true)
class FHIRAccountGuarantor(
    // Credit or other hold applied
    @Json(name = "onHold") val onHold: Boolean? = null,
    // Responsible entity
    @Json(name = "party") val party: FHIRCBReference,
    // Guarantee account during
    @Json(name = "period") val period: FHIRPeriod? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
