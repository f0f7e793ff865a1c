package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * actor has no default, so JSON without it fails in the adapter; role and the inherited fields
 * fall back to null.
 */
@c_2(generateAdapter = true)
open class FHIRContractTermAgent(
  @b_2(name = "actor")
  val actor: FHIRCBReference,
  @b_2(name = "role")
  val role: Array<FHIRCodeableConcept>? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
