package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Each constant maps to the lowercase JSON code given in its Json.
 */
enum class FHIRStructureMapModelMode {
    @Json(name = "source") SOURCE, @Json(name = "queried") QUERIED, @Json(name = "target") TARGET, @Json(name = "produced") PRODUCED,
}
