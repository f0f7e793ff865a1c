package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * The codes of the FHIR DSTU3 value set; each constant is read and written as its code.
 */
public enum class FHIRSubscriptionChannelType {
  @Json(name = "rest-hook")
  REST_HOOK,
  @Json(name = "websocket")
  WEBSOCKET,
  @Json(name = "email")
  EMAIL,
  @Json(name = "sms")
  SMS,
  @Json(name = "message")
  MESSAGE,
}
