package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import json.JsonName

/**
 * JSON forms are the constant names in lower case.
 */
public enum class FHIRDefinitionTopic {
    @JsonName(name = "treatment")
    TREATMENT,
    @JsonName(name = "education")
    EDUCATION,
    @JsonName(name = "assessment")
    ASSESSMENT,
}
