/*
 * Two allowed consent-exception types, read and written as "deny" and "permit".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRConsentExceptType {
  @Json(name = "deny") DENY,
  @Json(name = "permit") PERMIT,
}
