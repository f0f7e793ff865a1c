package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * Party to be paid any benefits payable
 */
@c_2(generateAdapter = true)
public open class FHIRExplanationOfBenefitPayee(
  /**
   * Party to be paid any benefits payable
   */
  @b_2(name = "party")
  public val party: FHIRCBReference? = null,
  /**
   * Category of recipient
   */
  @b_2(name = "resourceType")
  public val resourceType: FHIRCodeableConcept? = null,
  /**
   * Category of recipient
   */
  @b_2(name = "type")
  public val type: FHIRCodeableConcept? = null,
  /**
   * Extensions that cannot be ignored
   */
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Additional Content defined by implementations
   */
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension,
  id,
  classResourceType
)
