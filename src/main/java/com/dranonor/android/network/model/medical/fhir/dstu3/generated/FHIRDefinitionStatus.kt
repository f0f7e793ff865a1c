package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import json.JsonName

/**
 * JSON forms are the constant names in lower case.
 */
public enum class FHIRDefinitionStatus {
    @JsonName(name = "draft")
    DRAFT,
    @JsonName(name = "active")
    ACTIVE,
    @JsonName(name = "withdrawn")
    WITHDRAWN,
    @JsonName(name = "unknown")
    UNKNOWN,
}
