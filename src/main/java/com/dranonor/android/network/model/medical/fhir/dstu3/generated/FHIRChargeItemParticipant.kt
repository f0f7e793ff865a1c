package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * actor has no default, which makes it the only required field for a participant.
 */
@c_2(generateAdapter = true)
public open class FHIRChargeItemParticipant(
  @b_2(name = "actor")
  public open val actor: FHIRCBReference,
  @b_2(name = "role")
  public open val role: FHIRCodeableConcept? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
