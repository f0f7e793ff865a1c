/*
 * Lists the three goal acceptance values; Moshi reads and writes each constant as its lowercase
 * @Json name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRGoalAcceptanceStatus {
    /**
     * Agree
     */
    @Json(name = "agree")
    AGREE,
    /**
     * Disagree
     */
    @Json(name = "disagree")
    DISAGREE,
    /**
     * Pending
     */
    @Json(name = "pending")
    PENDING
}
