/*
 * Care plan intents; each @Json name is the lowercase string Moshi uses for that constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRCarePlanIntent {
  @Json(name = "proposal")
  PROPOSAL,

  @Json(name = "plan")
  PLAN,

  @Json(name = "order")
  ORDER,

  @Json(name = "option")
  OPTION,
}
