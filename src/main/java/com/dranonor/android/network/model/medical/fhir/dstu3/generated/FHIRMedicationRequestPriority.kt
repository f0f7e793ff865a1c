/*
 * Maps the JSON priority codes routine, urgent, stat and asap to enum constants through @Json
 * names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMedicationRequestPriority {
    @Json(name = "routine")
    ROUTINE,

    @Json(name = "urgent")
    URGENT,

    @Json(name = "stat")
    STAT,

    @Json(name = "asap")
    ASAP
}
