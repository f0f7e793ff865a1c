/*
 * Lists three plan definition kinds, each mapped by Moshi's @Json annotation to its JSON string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRPlanDefinitionType {
    @Json(name = "order-set")
    ORDER_SET,

    @Json(name = "protocol")
    FHIR_PROTOCOL,

    @Json(name = "eca-rule")
    ECA_RULE,
}
