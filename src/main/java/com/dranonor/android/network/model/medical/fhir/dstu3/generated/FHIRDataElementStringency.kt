package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant maps to its JSON code through the name annotation, so renaming a constant keeps
 * the wire value.
 */
enum class FHIRDataElementStringency {
    @b_2(name = "comparable")
    COMPARABLE,

    @b_2(name = "fully-specified")
    FULLY_SPECIFIED,

    @b_2(name = "equivalent")
    EQUIVALENT,

    @b_2(name = "convertable")
    CONVERTABLE,

    @b_2(name = "scaleable")
    SCALEABLE,

    @b_2(name = "flexible")
    FLEXIBLE,
}
