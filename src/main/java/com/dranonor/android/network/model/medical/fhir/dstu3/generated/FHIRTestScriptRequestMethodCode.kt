package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/** The allowable request method or HTTP operation codes. */
public enum class FHIRTestScriptRequestMethodCode {
    /**
     * Each constant is read from and written as the lowercase JSON code shown in its annotation.
     */
    @Json(name = "delete")
    DELETE,

    @Json(name = "get")
    GET,

    @Json(name = "options")
    OPTIONS,

    @Json(name = "patch")
    PATCH,

    @Json(name = "post")
    POST,

    @Json(name = "put")
    PUT,
}
