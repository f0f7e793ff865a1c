package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The type of contributor.
 */
public enum class FHIRContributorType {
    /**
     * The contributor was the author of the content.
     */
    @Json(name = "author")
    AUTHOR,
    /**
     * The contributor was the editor of the content.
     */
    @Json(name = "editor")
    EDITOR,
    /**
     * The contributor was the reviewer of the content.
     */
    @Json(name = "reviewer")
    REVIEWER,
    /**
     * The contributor was the endorser of the content.
     */
    @Json(name = "endorser")
    ENDORSER,
}
