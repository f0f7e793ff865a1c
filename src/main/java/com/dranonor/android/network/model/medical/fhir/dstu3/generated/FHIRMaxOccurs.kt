package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * This enum has a single constant, whose JSON value is the literal "*".
 */
enum class FHIRMaxOccurs {
    @b_2(name = "*")
    MAX
}
