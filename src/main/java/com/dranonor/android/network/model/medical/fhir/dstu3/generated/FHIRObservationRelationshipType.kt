package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The JSON spellings come from the name annotations, not the constant names. Renaming a constant
 * keeps the wire value unchanged.
 */
enum class FHIRObservationRelationshipType {
    @b_2(name = "has-member")
    HAS_MEMBER,

    @b_2(name = "derived-from")
    DERIVED_FROM,

    @b_2(name = "sequel-to")
    SEQUEL_TO,

    @b_2(name = "replaces")
    REPLACES,

    @b_2(name = "qualified-by")
    QUALIFIED_BY,

    @b_2(name = "interfered-by")
    INTERFERED_BY
}
