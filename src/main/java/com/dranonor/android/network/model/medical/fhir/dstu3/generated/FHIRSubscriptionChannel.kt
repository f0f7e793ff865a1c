package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Where and how a subscription's notifications are sent.
 */
@JsonClass(generateAdapter = true)
open class FHIRSubscriptionChannel(
    @Json(name = "endpoint") val endpoint: String? = null,
    @Json(name = "header") val header: Array<String>? = null,
    @Json(name = "payload") val payload: String? = null,
    @Json(name = "type") val type: FHIRSubscriptionChannelType,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
