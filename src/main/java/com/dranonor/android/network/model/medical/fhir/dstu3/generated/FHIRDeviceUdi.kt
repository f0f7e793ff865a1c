/*
 * Holds a device's UDI fields and passes the extension, id and resourceType values up to
 * FHIRBackboneElement. FHIRDeviceUdiJsonAdapter reads and writes it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so any subset of the JSON keys, even none, yields an instance.
 */
@JsonClass(generateAdapter = true)
open class FHIRDeviceUdi(
    @Json(name = "carrierAIDC") open val carrierAIDC: String? = null,
    @Json(name = "carrierHRF") open val carrierHRF: String? = null,
    @Json(name = "deviceIdentifier") open val deviceIdentifier: String? = null,
    @Json(name = "entryType") open val entryType: FHIRUDIEntryType? = null,
    @Json(name = "issuer") open val issuer: String? = null,
    @Json(name = "jurisdiction") open val jurisdiction: String? = null,
    @Json(name = "name") open val name: String? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
