/*
 * Lists the four ExplanationOfBenefit status codes, each serialized by Moshi as its @Json string,
 * such as "entered-in-error" for ENTERED_IN_ERROR.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRExplanationOfBenefitStatus {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "cancelled")
    CANCELLED,

    @Json(name = "draft")
    DRAFT,

    @Json(name = "entered-in-error")
    ENTERED_IN_ERROR;
}
