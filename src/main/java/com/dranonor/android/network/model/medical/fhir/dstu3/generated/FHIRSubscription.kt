package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A server push subscription: resources matching criteria are sent over the channel.
 */
@JsonClass(generateAdapter = true)
open class FHIRSubscription(
    @Json(name = "channel") val channel: FHIRSubscriptionChannel,
    @Json(name = "contact") val contact: Array<FHIRContactPoint>? = null,
    @Json(name = "criteria") val criteria: String,
    @Json(name = "end") val end: FHIRCBInstant? = null,
    @Json(name = "error") val error: String? = null,
    @Json(name = "reason") val reason: String,
    @Json(name = "status") val status: FHIRSubscriptionStatus,
    @Json(name = "tag") val tag: Array<FHIRCoding>? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Subscription"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
