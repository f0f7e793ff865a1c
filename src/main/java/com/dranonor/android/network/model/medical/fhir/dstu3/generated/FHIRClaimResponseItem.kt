/*
 * Kotlin model for a claim response item, with a generated Moshi adapter that maps each parameter
 * to the JSON key named by its Json annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * sequenceLinkId is the only parameter without a default, so a JSON body must always include it;
 * the last four parameters are passed to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseItem(
    @Json(name = "adjudication") val adjudication: Array<FHIRClaimResponseItemAdjudication>? = null,
    @Json(name = "detail") val detail: Array<FHIRClaimResponseItemDetail>? = null,
    @Json(name = "noteNumber") val noteNumber: Array<Int>? = null,
    @Json(name = "sequenceLinkId") val sequenceLinkId: Int,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
