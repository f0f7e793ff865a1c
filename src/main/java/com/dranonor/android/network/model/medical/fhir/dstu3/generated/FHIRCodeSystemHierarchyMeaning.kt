package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The kind of relationship that is used to derive the hierarchy.
 */
public enum class FHIRCodeSystemHierarchyMeaning {
    /**
     * The Json names are the wire codes; the constant names are never read or written.
     */
    @Json(name = "grouped-by") GROUPED_BY,
    @Json(name = "is-a") IS_A,
    @Json(name = "part-of") PART_OF,
    @Json(name = "classified-with") CLASSIFIED_WITH
}
