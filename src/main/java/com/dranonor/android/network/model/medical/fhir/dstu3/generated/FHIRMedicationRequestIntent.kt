/*
 * Maps the JSON codes proposal, plan, order and instance-order to enum constants, the hyphenated
 * one to INSTANCE_ORDER.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMedicationRequestIntent {
    @Json(name = "proposal")
    PROPOSAL,

    @Json(name = "plan")
    PLAN,

    @Json(name = "order")
    ORDER,

    @Json(name = "instance-order")
    INSTANCE_ORDER
}
