package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requester of a referral request: the agent and whom it acts on behalf of.
 */
@JsonClass(generateAdapter = true)
public open class FHIRReferralRequestRequester(
    @Json(name = "agent") public val agent: FHIRCBReference,
    @Json(name = "onBehalfOf") public val onBehalfOf: FHIRCBReference? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
