/*
 * Holds one structure entry of a structure map, serialized through a generated Moshi adapter. mode
 * and url have no defaults and must be given, while the other fields default to null and the last
 * four go to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
open class FHIRStructureMapStructure (
    @Json(name = "alias") val alias: String? = null,
    @Json(name = "documentation") val documentation: String? = null,
    @Json(name = "mode") val mode: FHIRStructureMapModelMode,
    @Json(name = "url") val url: String,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
