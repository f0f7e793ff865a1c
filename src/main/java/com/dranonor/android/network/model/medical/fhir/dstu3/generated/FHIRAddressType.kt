/*
 * Maps the FHIR address type codes postal, physical and both to constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAddressType {
    @Json(name = "postal")
    POSTAL,
    @Json(name = "physical")
    PHYSICAL,
    @Json(name = "both")
    BOTH,
}
