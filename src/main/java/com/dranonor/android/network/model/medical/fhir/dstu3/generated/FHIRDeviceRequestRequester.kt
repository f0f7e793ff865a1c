/*
 * Holds the agent of a device request and an optional party it acts for, and passes the extension,
 * id and resourceType values up to FHIRBackboneElement. FHIRDeviceRequestRequesterJsonAdapter
 * builds it from JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only agent lacks a default, so JSON without it cannot be parsed.
 */
@JsonClass(generateAdapter = true)
open class FHIRDeviceRequestRequester(
    @Json(name = "agent") open val agent: FHIRCBReference,
    @Json(name = "onBehalfOf") open val onBehalfOf: FHIRCBReference? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
