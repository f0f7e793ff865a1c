/*
 * Defines the endpoint status values, each read and written by Moshi under the lowercase,
 * hyphenated string in its @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIREndpointStatus {
    @Json(name = "active")
    ACTIVE,
    
    @Json(name = "suspended")
    SUSPENDED,
    
    @Json(name = "error")
    ERROR,
    
    @Json(name = "off")
    OFF,
    
    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR,
    
    @Json(name = "test")
    TEST,
}
