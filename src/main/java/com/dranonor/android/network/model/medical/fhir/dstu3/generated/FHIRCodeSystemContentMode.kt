package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The extent of the content of the code system (the concepts and codes it defines) are represented
 * in this resource instance.
 */
public enum class FHIRCodeSystemContentMode() {
    /**
     * The content is not present in the terminology resource.
     */
    @Json(name = "not-present")
    NOT_PRESENT,
    /**
     * A representative subset of the code system content is represented in the terminology
     * resource.
     */
    @Json(name = "example")
    EXAMPLE,
    /**
     * A subset of the content of the code system is represented in the terminology resource.
     */
    @Json(name = "fragment")
    FRAGMENT,
    /**
     * The content of the code system is represented in full in the terminology resource.
     */
    @Json(name = "complete")
    COMPLETE
}
