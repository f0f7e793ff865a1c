/*
 * Maps the four HTTP verbs for Moshi, and each JSON name is the same as its constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRHTTPVerb {
    @Json(name = "GET")
    GET,
    @Json(name = "POST")
    POST,
    @Json(name = "PUT")
    PUT,
    @Json(name = "DELETE")
    DELETE
}
