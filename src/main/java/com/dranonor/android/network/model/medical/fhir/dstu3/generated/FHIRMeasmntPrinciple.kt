package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * JSON values are the lowercase names. Renaming a constant does not change the wire value, but
 * editing its annotation does.
 */
enum class FHIRMeasmntPrinciple {
    @b_2(name = "other")
    OTHER,
    @b_2(name = "chemical")
    CHEMICAL,
    @b_2(name = "electrical")
    ELECTRICAL,
    @b_2(name = "impedance")
    IMPEDANCE,
    @b_2(name = "nuclear")
    NUCLEAR,
    @b_2(name = "optical")
    OPTICAL,
    @b_2(name = "thermal")
    THERMAL,
    @b_2(name = "biological")
    BIOLOGICAL,
    @b_2(name = "mechanical")
    MECHANICAL,
    @b_2(name = "acoustical")
    ACOUSTICAL,
    @b_2(name = "manual")
    MANUAL,
    }
