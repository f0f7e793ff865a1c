package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Model with a generated adapter. sequenceLinkId is the only parameter without a default, so
 * decoding must find it. noteNumber is an array of boxed Int.
 */
@c_2(generateAdapter = true)
open class FHIRClaimResponseItem(
    @b_2(name = "adjudication") val adjudication: Array<FHIRClaimResponseItemAdjudication>? = null,
    @b_2(name = "detail") val detail: Array<FHIRClaimResponseItemDetail>? = null,
    @b_2(name = "noteNumber") val noteNumber: Array<Int>? = null,
    @b_2(name = "sequenceLinkId") val sequenceLinkId: Int,
    @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
