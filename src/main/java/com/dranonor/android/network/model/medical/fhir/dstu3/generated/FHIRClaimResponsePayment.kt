package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import fhirtypes.FHIRCBDate
import mk.b_2
import mk.c_2

/**
 * Every parameter defaults to null, so a JSON object may leave out any of them. The generated
 * adapter fills absent ones from these defaults.
 */
@c_2(generateAdapter = true)
open class FHIRClaimResponsePayment(
  @b_2(name = "adjustment")
  val adjustment: FHIRMoney? = null,
  @b_2(name = "adjustmentReason")
  val adjustmentReason: FHIRCodeableConcept? = null,
  @b_2(name = "amount")
  val amount: FHIRMoney? = null,
  @b_2(name = "date")
  val date: FHIRCBDate? = null,
  @b_2(name = "identifier")
  val identifier: FHIRIdentifier? = null,
  @b_2(name = "type")
  val type: FHIRCodeableConcept? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension,
    id = id, classResourceType = classResourceType)
