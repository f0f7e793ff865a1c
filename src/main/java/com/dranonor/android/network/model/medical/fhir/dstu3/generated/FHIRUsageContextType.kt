package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Identifies the different types of usage context
 */
enum class FHIRUsageContextType {
    /**
     * Serialized as the lowercase annotated names, so changing a name breaks existing JSON.
     */
    @b_2(name = "gender") GENDER,
    @b_2(name = "age") AGE,
    @b_2(name = "focus") FOCUS,
    @b_2(name = "user") USER,
    @b_2(name = "workflow") WORKFLOW,
    @b_2(name = "task") TASK,
    @b_2(name = "venue") VENUE,
    @b_2(name = "species") SPECIES
}
