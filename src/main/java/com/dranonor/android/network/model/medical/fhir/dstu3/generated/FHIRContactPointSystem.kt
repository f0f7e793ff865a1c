/*
 * Contact channels, each bound by its @Json name to a lowercase JSON string such as phone or sms.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRContactPointSystem {
  @Json(name = "phone") PHONE,
  @Json(name = "fax") FAX,
  @Json(name = "email") EMAIL,
  @Json(name = "pager") PAGER,
  @Json(name = "url") URL,
  @Json(name = "sms") SMS,
  @Json(name = "other") OTHER,
  ;
}
