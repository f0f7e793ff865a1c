/*
 * Contact uses, each bound by @Json to a lowercase JSON string such as home or mobile.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRContactPointUse {
  @Json(name = "home") HOME,
  @Json(name = "work") WORK,
  @Json(name = "temp") TEMP,
  @Json(name = "old") OLD,
  @Json(name = "mobile") MOBILE,
  ;
}
