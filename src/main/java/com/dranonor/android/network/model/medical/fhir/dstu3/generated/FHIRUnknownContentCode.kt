package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * How an extension or element should be handled if it is not understood.
 */
enum class FHIRUnknownContentCode {
    /**
     * The annotated strings are the serialized forms; constant order does not affect them.
     */
    @Json(name = "no") NO,
    @Json(name = "extensions") EXTENSIONS,
    @Json(name = "elements") ELEMENTS,
    @Json(name = "both") BOTH
}
