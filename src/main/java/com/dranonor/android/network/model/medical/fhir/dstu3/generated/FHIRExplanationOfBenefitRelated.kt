/*
 * Declares claim, reference and relationship as nullable JSON-mapped properties and hands
 * modifierExtension, extension, id and resourceType to FHIRBackboneElement's constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi codegen build its adapter; as every parameter defaults to null,
 * any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
public open class FHIRExplanationOfBenefitRelated(
  @Json(name = "claim")
  public open val claim: FHIRCBReference? = null,
  @Json(name = "reference")
  public open val reference: FHIRIdentifier? = null,
  @Json(name = "relationship")
  public open val relationship: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
