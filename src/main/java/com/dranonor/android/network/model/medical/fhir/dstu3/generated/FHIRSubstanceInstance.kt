package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import datetime.FHIRCBDateTime
import mk.b_2
import mk.c_2

/**
 * Every property defaults to null, so a missing JSON field leaves it unset; the last four are
 * passed to FHIRBackboneElement.
 */
@c_2(generateAdapter = true)
open class FHIRSubstanceInstance(
  @b_2(name = "expiry") val expiry: FHIRCBDateTime? = null,
  @b_2(name = "identifier") val identifier: FHIRIdentifier? = null,
  @b_2(name = "quantity") val quantity: FHIRQuantity? = null,
  @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id") id: String? = null,
  @b_2(name = "resourceType") classResourceType : String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    extensions = fhirExtension,
    id = id,
    resourceType = classResourceType
)
