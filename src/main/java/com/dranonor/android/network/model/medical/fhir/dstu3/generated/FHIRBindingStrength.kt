package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/*
 * Indication of the degree of conformance expectations associated with a binding.
 */
enum class FHIRBindingStrength {
    /**
     * JSON uses these lowercase strings. Any other string is not mapped to a constant.
     */
    @b_2(name = "required")
    REQUIRED,

    @b_2(name = "extensible")
    EXTENSIBLE,

    @b_2(name = "preferred")
    PREFERRED,

    @b_2(name = "example")
    EXAMPLE,
}
