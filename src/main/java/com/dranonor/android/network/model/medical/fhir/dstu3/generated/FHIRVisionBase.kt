/*
 * Enum of four base directions, each bound to its lowercase JSON code by @Json.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRVisionBase {
    @Json(name = "up")
    UP,

    @Json(name = "down")
    DOWN,

    @Json(name = "in")
    IN_VALUE,

    @Json(name = "out")
    OUT,
}
