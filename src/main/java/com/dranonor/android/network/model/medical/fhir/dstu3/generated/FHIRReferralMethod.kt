/*
 * Maps five lowercase JSON strings to enum constants; Moshi matches the @Json name, not the
 * constant name.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRReferralMethod {
  @Json(name = "fax")
  FAX,

  @Json(name = "phone")
  PHONE,

  @Json(name = "elec")
  ELEC,

  @Json(name = "semail")
  SEMAIL,

  @Json(name = "mail")
  MAIL,
}
