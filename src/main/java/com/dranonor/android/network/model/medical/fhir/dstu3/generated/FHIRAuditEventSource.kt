/*
 * Holds the source of a FHIR audit event: a required identifier plus an optional site and type
 * codings. The remaining parameters are passed unchanged to FHIRBackboneElement. Moshi generates
 * the JSON adapter for this class from its annotations.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRAuditEventSource(
    @Json(name = "identifier") val identifier: FHIRIdentifier,
    @Json(name = "site") val site: String? = null,
    @Json(name = "type") val type: Array<FHIRCoding>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
): FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
)
