package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The type of trigger
 *
 * The type of trigger.
 */
enum class FHIRTriggerType {
    /**
     * Each name gives the JSON string for the constant, so renaming the constant keeps the wire
     * value.
     */
    @b_2(name = "named-event") NAMED_EVENT,
    @b_2(name = "periodic") PERIODIC,
    @b_2(name = "data-added") DATA_ADDED,
    @b_2(name = "data-modified") DATA_MODIFIED,
    @b_2(name = "data-removed") DATA_REMOVED,
    @b_2(name = "data-accessed") DATA_ACCESSED,
    @b_2(name = "data-access-ended") DATA_ACCESS_ENDED
}
