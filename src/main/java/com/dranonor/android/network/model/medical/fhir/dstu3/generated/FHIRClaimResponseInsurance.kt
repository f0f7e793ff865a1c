package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * Kotlin model whose adapter is generated. Each b_2 name is the JSON key for that parameter.
 * coverage, focal and sequence have no default, so the JSON must supply them.
 */
@c_2(generateAdapter = true)
open class FHIRClaimResponseInsurance(
    @b_2(name = "businessArrangement") val businessArrangement: String? = null,
    @b_2(name = "claimResponse") val claimResponse: FHIRCBReference? = null,
    @b_2(name = "coverage") val coverage: FHIRCBReference,
    @b_2(name = "focal") val focal: Boolean,
    @b_2(name = "preAuthRef") val preAuthRef: Array<String>? = null,
    @b_2(name = "sequence") val sequence: Int,
    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
