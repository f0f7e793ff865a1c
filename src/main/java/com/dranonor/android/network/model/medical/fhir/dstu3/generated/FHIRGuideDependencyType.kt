package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant reads and writes as the lowercase JSON code in its annotation, not as its Kotlin
 * name.
 */
enum class FHIRGuideDependencyType {
    @b_2(name = "reference")
    REFERENCE,
    @b_2(name = "inclusion")
    INCLUSION
}
