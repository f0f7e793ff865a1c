package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The wire strings are the lowercase, hyphenated annotation names, such as "entered-in-error" for
 * ENTERED_IN_ERROR.
 */
enum class FHIRObservationStatus {
    @b_2(name = "registered")
    REGISTERED,
    @b_2(name = "preliminary")
    PRELIMINARY,
    @b_2(name = "final")
    FINAL,
    @b_2(name = "amended")
    AMENDED,
    @b_2(name = "corrected")
    CORRECTED,
    @b_2(name = "cancelled")
    CANCELLED,
    @b_2(name = "entered-in-error")
    ENTERED_IN_ERROR,
    @b_2(name = "unknown")
    UNKNOWN;
}
