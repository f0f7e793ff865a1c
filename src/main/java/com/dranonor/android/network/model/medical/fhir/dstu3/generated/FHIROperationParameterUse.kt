/*
 * Maps the JSON strings "in" and "out" to the two constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIROperationParameterUse {
    @Json(name = "in")
    IN_VALUE,
    @Json(name = "out")
    OUT
}
