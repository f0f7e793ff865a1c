package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * How an extension or element should be handled if it is not understood.
 */
enum class FHIRUnknownContentCode {
    /**
     * The annotated strings are the serialized forms; constant order does not affect them.
     */
    @b_2(name = "no") NO,
    @b_2(name = "extensions") EXTENSIONS,
    @b_2(name = "elements") ELEMENTS,
    @b_2(name = "both") BOTH
}
