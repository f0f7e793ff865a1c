/*
 * Defines the three status values; each @Json name is the exact string used in JSON.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRClinicalImpressionStatus {
    @Json(name = "draft")
    DRAFT,

    @Json(name = "completed")
    COMPLETED,

    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR
}
