/*
 * Four use codes that Moshi maps by their @Json strings rather than by constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Complete | Proposed | Exploratory | Other
 */
enum class FHIRUse {
    @Json(name = "complete") COMPLETE,
    @Json(name = "proposed") PROPOSED,
    @Json(name = "exploratory") EXPLORATORY,
    @Json(name = "other") OTHER
}
