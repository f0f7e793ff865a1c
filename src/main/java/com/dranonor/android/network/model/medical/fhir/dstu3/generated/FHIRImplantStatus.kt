package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant maps to the name given in its annotation, so NON_FUNCTIONAL is read and written as
 * "non-functional".
 */
enum class FHIRImplantStatus {
    @b_2(name = "functional")
    FUNCTIONAL,
    @b_2(name = "non-functional")
    NON_FUNCTIONAL,
    @b_2(name = "disabled")
    DISABLED,
    @b_2(name = "unknown")
    UNKNOWN
}
