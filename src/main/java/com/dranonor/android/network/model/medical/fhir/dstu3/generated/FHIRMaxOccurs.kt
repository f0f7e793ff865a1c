/*
 * Has a single constant, MAX, which Moshi reads and writes as "*".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMaxOccurs {
    @Json(name = "*")
    MAX
}
