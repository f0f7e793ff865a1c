/*
 * Maps four lower-case status strings to constants; Moshi rejects any other value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRDefinitionStatus {
    @Json(name = "draft")
    DRAFT,
    @Json(name = "active")
    ACTIVE,
    @Json(name = "withdrawn")
    WITHDRAWN,
    @Json(name = "unknown")
    UNKNOWN,
}
