/*
 * Declares four nullable JSON-mapped properties of its own and passes modifierExtension,
 * extension, id and resourceType up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so the generated adapter can build it from any subset of keys
 * through the defaults constructor.
 */
@JsonClass(generateAdapter = true)
public open class FHIRExplanationOfBenefitProcessNote(
  @Json(name = "language")
  public open val language: FHIRCodeableConcept? = null,
  @Json(name = "number")
  public open val number: Int? = null,
  @Json(name = "text")
  public open val text: String? = null,
  @Json(name = "type")
  public open val type: FHIRCodeableConcept? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
