/*
 * Enum of two eyes, bound to the JSON codes "right" and "left".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRVisionEyes {
    @Json(name = "right")
    RIGHT,

    @Json(name = "left")
    LEFT,
}
