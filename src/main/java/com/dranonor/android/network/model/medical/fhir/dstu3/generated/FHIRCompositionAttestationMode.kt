package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Serialized names are the lower-case constant names given in b_2.
 */
public enum class FHIRCompositionAttestationMode {
  @b_2(name = "personal")
  PERSONAL,
  @b_2(name = "professional")
  PROFESSIONAL,
  @b_2(name = "legal")
  LEGAL,
  @b_2(name = "official")
  OFFICIAL,
}
