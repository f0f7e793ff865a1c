package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Identifier code for the human name assembly order
 */
enum class FHIRHumanNameAssemblyOrder {
    /**
     * The wire name matches the constant; renaming a constant must keep this string.
     */
    @Json(name = "NL1")
    NL1,

    @Json(name = "NL2")
    NL2,

    @Json(name = "NL3")
    NL3,

    @Json(name = "NL4")
    NL4
}
