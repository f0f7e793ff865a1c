package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Coverage entry of an account.
@JsonClass(generateAdapter = true)
class FHIRAccountCoverage(
    // The party(s), such as insurances, that may contribute to the payment of this account
    @Json(name = "coverage") val coverage: FHIRCBReference,
    // The priority of the coverage in the context of this account
    @Json(name = "priority") val priority: Int? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
