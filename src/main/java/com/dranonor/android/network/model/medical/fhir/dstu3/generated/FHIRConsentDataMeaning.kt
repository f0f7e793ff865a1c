package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * FHIR dSTU3 Generated Code
 *
 *
 * How the resource reference is interpreted when testing consent restrictions
 */
enum class FHIRConsentDataMeaning {
    /**
     * Instance
     */
    @Json(name = "instance")
    INSTANCE,

    /**
     * Related
     */
    @Json(name = "related")
    RELATED,

    /**
     * Dependents
     */
    @Json(name = "dependents")
    DEPENDENTS,

    /**
     * Authoredby
     */
    @Json(name = "authoredby")
    AUTHOREDBY,
}
