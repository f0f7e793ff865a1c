/*
 * Two capability modes, which Moshi reads and writes as "sender" or "receiver".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIREventCapabilityMode {
    @Json(name = "sender")
    SENDER,
    @Json(name = "receiver")
    RECEIVER
}
