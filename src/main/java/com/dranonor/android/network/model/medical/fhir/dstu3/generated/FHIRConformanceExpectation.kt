/*
 * Maps the four expectation levels to their uppercase JSON codes for Moshi.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * SHALL | SHOULD | MAY | SHOULD-NOT.
 */
enum class FHIRConformanceExpectation {
    @Json(name = "SHALL")
    SHALL,
    @Json(name = "SHOULD")
    SHOULD,
    @Json(name = "MAY")
    MAY,
    /**
     * The JSON code keeps its hyphen, while the constant drops it as SHOULDNOT.
     */
    @Json(name = "SHOULD-NOT")
    SHOULDNOT,
}
