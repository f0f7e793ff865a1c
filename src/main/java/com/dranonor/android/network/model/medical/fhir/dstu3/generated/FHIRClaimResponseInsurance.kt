package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Kotlin model whose adapter is generated. Each Json name is the JSON key for that parameter.
 * coverage, focal and sequence have no default, so the JSON must supply them.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseInsurance(
    @Json(name = "businessArrangement") val businessArrangement: String? = null,
    @Json(name = "claimResponse") val claimResponse: FHIRCBReference? = null,
    @Json(name = "coverage") val coverage: FHIRCBReference,
    @Json(name = "focal") val focal: Boolean,
    @Json(name = "preAuthRef") val preAuthRef: Array<String>? = null,
    @Json(name = "sequence") val sequence: Int,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
