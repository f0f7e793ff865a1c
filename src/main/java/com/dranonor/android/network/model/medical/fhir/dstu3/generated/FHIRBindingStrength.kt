package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/*
 * Indication of the degree of conformance expectations associated with a binding.
 */
enum class FHIRBindingStrength {
    /**
     * JSON uses these lowercase strings. Any other string is not mapped to a constant.
     */
    @Json(name = "required")
    REQUIRED,

    @Json(name = "extensible")
    EXTENSIBLE,

    @Json(name = "preferred")
    PREFERRED,

    @Json(name = "example")
    EXAMPLE,
}
