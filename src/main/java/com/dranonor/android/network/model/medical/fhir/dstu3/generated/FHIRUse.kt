package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Complete | Proposed | Exploratory | Other
 */
enum class FHIRUse {
    /**
     * JSON uses the lowercase annotated names rather than the constant names.
     */
    @b_2(name = "complete") COMPLETE,
    @b_2(name = "proposed") PROPOSED,
    @b_2(name = "exploratory") EXPLORATORY,
    @b_2(name = "other") OTHER
}
