/*
 * Defines identifier use codes, each read and written as its @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRIdentifierUse {
    @Json(name = "usual")
    USUAL,
    @Json(name = "official")
    OFFICIAL,
    @Json(name = "temp")
    TEMP,
    @Json(name = "secondary")
    SECONDARY
}
