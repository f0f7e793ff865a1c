/*
 * Lists the status values of a nutrition order; each @Json name is the exact lowercase, hyphenated
 * string Moshi reads and writes for that constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRNutritionOrderStatus {
@Json(name = "proposed") PROPOSED,

@Json(name = "draft") DRAFT,

@Json(name = "planned") PLANNED,

@Json(name = "requested") REQUESTED,

@Json(name = "active") ACTIVE,

@Json(name = "on-hold") ON_HOLD,

@Json(name = "completed") COMPLETED,

@Json(name = "cancelled") CANCELLED,

@Json(name = "entered-in-error") ENTERED_IN_ERROR;
}
