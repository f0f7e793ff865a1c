/*
 * Holds one JSON object whose contains key is an array of this same type, so entries can nest to
 * any depth. The last four constructor values go to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this type's adapter, which decodes the JSON key abstract into abstractFlag.
 * Every parameter is nullable and defaults to null, so any subset of keys decodes, including an
 * empty object.
 */
@JsonClass(generateAdapter = true)
open class FHIRValueSetExpansionContains(
  @Json(name = "abstract") val abstractFlag: Boolean? = null,
  @Json(name = "code") val code: String? = null,
  @Json(name = "contains") val contains: Array<FHIRValueSetExpansionContains>? = null,
  @Json(name = "designation") val designation: Array<FHIRValueSetComposeIncludeConceptDesignation>? =
      null,
  @Json(name = "display") val display: String? = null,
  @Json(name = "inactive") val inactive: Boolean? = null,
  @Json(name = "system") val system: String? = null,
  @Json(name = "version") val version: String? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) :
    FHIRBackboneElement(
    modifierExtension,
    fhirExtension,
    id,
    classResourceType
) {
}
