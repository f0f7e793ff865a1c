package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The wire names are uppercase and match the constant names exactly.
 */
enum class FHIRHTTPVerb {
    @b_2(name = "GET")
    GET,
    @b_2(name = "POST")
    POST,
    @b_2(name = "PUT")
    PUT,
    @b_2(name = "DELETE")
    DELETE
}
