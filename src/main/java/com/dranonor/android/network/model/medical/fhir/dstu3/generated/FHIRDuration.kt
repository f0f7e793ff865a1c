/*
 * Describes a FHIR duration as a quantity. All eight constructor values are passed unchanged to
 * the FHIRQuantity constructor, and resourceType defaults to "Duration".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRDuration(
    @Json(name = "code") code: String? = null,
    @Json(name = "comparator") comparator: FHIRQuantityComparator? = null,
    @Json(name = "system") system: String? = null,
    @Json(name = "unit") unit: String? = null,
    @Json(name = "value") value: Float? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "Duration"
): FHIRQuantity(code, comparator, system, unit, value, fhirExtension, id, classResourceType)
