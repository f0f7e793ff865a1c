/*
 * Holds one ingredient of a substance: an optional quantity ratio plus nullable coded-concept and
 * reference fields for the substance. The extension, id and resourceType parameters are passed up
 * to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike FHIRSubstance, classResourceType defaults to null, so an ingredient built without it
 * carries no type name.
 */
@JsonClass(generateAdapter = true)
public class FHIRSubstanceIngredient(
  @Json(name = "quantity")
  public val quantity: FHIRRatio? = null,
  @Json(name = "substanceCodeableConcept")
  public val substanceCodeableConcept: FHIRCodeableConcept? = null,
  @Json(name = "substanceReference")
  public val substanceReference: FHIRCBReference? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  `fhirExtension`: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, `fhirExtension`, id, classResourceType)
