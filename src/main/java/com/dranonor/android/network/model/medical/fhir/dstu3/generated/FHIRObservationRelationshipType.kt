/*
 * Lists six kinds of relationship between observations; each @Json name is the exact hyphenated
 * string read and written, so renaming a constant leaves the JSON unchanged.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRObservationRelationshipType {
    @Json(name = "has-member")
    HAS_MEMBER,

    @Json(name = "derived-from")
    DERIVED_FROM,

    @Json(name = "sequel-to")
    SEQUEL_TO,

    @Json(name = "replaces")
    REPLACES,

    @Json(name = "qualified-by")
    QUALIFIED_BY,

    @Json(name = "interfered-by")
    INTERFERED_BY
}
