package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Type of action performed during the event
 */
public enum class FHIRAuditEventAction {
    /**
     * The serialized name of each constant is its single-letter code, so renaming a constant does
     * not change the JSON.
     */
    @b_2(name = "C")
    C,
    @b_2(name = "R")
    R,
    @b_2(name = "U")
    U,
    @b_2(name = "D")
    D,
    @b_2(name = "E")
    E,
}
