/*
 * Holds a certificate entry with nullable blob and type strings, both defaulting to null, for a
 * generated Moshi adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The last four parameters pass unchanged to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementRestSecurityCertificate(
    @Json(name = "blob") val blob: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
