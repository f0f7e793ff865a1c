/*
 * Maps the two dependency kinds to the lowercase strings Moshi reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRGuideDependencyType {
    @Json(name = "reference")
    REFERENCE,
    @Json(name = "inclusion")
    INCLUSION
}
