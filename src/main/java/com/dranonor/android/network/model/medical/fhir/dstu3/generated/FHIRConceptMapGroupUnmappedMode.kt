/*
 * Lists the three allowed mode values, each tied to its JSON spelling by @Json.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRConceptMapGroupUnmappedMode {
    @Json(name = "provided") PROVIDED,
    @Json(name = "fixed") FIXED,
    @Json(name = "other-map") OTHER_MAP
}
