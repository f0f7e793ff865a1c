package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Serialized names are the lower-case constant names given in Json.
 */
public enum class FHIRCompositionAttestationMode {
  @Json(name = "personal")
  PERSONAL,
  @Json(name = "professional")
  PROFESSIONAL,
  @Json(name = "legal")
  LEGAL,
  @Json(name = "official")
  OFFICIAL,
}
