/*
 * Trigger kinds a FHIRTriggerDefinition's type can hold, read and written by Moshi as the string
 * in each @Json annotation, not the constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The type of trigger
 *
 * The type of trigger.
 */
enum class FHIRTriggerType {
    @Json(name = "named-event") NAMED_EVENT,
    @Json(name = "periodic") PERIODIC,
    @Json(name = "data-added") DATA_ADDED,
    @Json(name = "data-modified") DATA_MODIFIED,
    @Json(name = "data-removed") DATA_REMOVED,
    @Json(name = "data-accessed") DATA_ACCESSED,
    @Json(name = "data-access-ended") DATA_ACCESS_ENDED
}
