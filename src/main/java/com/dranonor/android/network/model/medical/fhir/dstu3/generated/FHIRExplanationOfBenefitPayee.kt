package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Party to be paid any benefits payable
 */
@JsonClass(generateAdapter = true)
public open class FHIRExplanationOfBenefitPayee(
  /**
   * Party to be paid any benefits payable
   */
  @Json(name = "party")
  public val party: FHIRCBReference? = null,
  /**
   * Category of recipient
   */
  @Json(name = "resourceType")
  public val resourceType: FHIRCodeableConcept? = null,
  /**
   * Category of recipient
   */
  @Json(name = "type")
  public val type: FHIRCodeableConcept? = null,
  /**
   * Extensions that cannot be ignored
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Additional Content defined by implementations
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension,
  id,
  classResourceType
)
