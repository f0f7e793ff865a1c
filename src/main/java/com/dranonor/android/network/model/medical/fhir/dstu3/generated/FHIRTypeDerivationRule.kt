package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

enum class FHIRTypeDerivationRule {
    /**
     * Wire values are lowercase; constant names can change without affecting JSON.
     */
    @b_2(name = "specialization") SPECIALIZATION,
    @b_2(name = "constraint") CONSTRAINT
}
