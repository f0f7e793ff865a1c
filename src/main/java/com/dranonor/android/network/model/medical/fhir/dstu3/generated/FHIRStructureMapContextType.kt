package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * How to interpret the context.
 */
enum class FHIRStructureMapContextType {
    /**
     * The JSON carries these lowercase strings, so renaming a constant does not change the wire
     * form.
     */
    @Json(name = "type")
    TYPE,
    @Json(name = "variable")
    VARIABLE,
}
