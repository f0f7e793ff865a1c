package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * Each constant is bound to its lowercase JSON name through the annotation.
 */
enum class FHIRConsentExceptType {
  @b_2(name = "deny") DENY,
  @b_2(name = "permit") PERMIT,
}
