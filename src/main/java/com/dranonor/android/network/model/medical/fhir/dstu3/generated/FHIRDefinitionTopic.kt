/*
 * Maps three lower-case topic strings to constants; Moshi's enum adapter rejects anything else.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRDefinitionTopic {
    @Json(name = "treatment")
    TREATMENT,
    @Json(name = "education")
    EDUCATION,
    @Json(name = "assessment")
    ASSESSMENT,
}
