package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Errors encountered during the processing of the adjudication
 */
@JsonClass(generateAdapter = true)
open class FHIRClaimResponseError(
    /**
     * Error code detailing processing details
     *
     * Required
     */
    @Json(name = "code") open val code: FHIRCodeableConcept,
    /**
     * Applicable detail sequence number
     */
    @Json(name = "detailSequenceLinkId") open val detailSequenceLinkId: Int? = null,
    /**
     * Applicable line sequence number
     */
    @Json(name = "sequenceLinkId") open val sequenceLinkId: Int? = null,
    /**
     * Applicable subdetail sequence number
     */
    @Json(name = "subdetailSequenceLinkId") open val subdetailSequenceLinkId: Int? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
