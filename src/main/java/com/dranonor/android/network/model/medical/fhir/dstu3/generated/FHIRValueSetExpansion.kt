/*
 * Holds one JSON object with the keys contains, identifier, offset, parameter, timestamp and
 * total. It passes the remaining four constructor values up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

@JsonClass(generateAdapter = true)
open class FHIRValueSetExpansion(
  @Json(name = "contains") val contains: Array<FHIRValueSetExpansionContains>? = null,
  @Json(name = "identifier") val identifier: String,
  @Json(name = "offset") val offset: Int? = null,
  @Json(name = "parameter") val parameter: Array<FHIRValueSetExpansionParameter>? = null,
  @Json(name = "timestamp") val timestamp: FHIRCBDateTime,
  @Json(name = "total") val total: Int? = null,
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
