/*
 * Three clinical states, which Moshi reads and writes as the lowercase strings named in @Json.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceClinicalStatus {

    @Json(name = "active")
    ACTIVE,

    @Json(name = "inactive")
    INACTIVE,

    @Json(name = "resolved")
    RESOLVED,

}
