/*
 * Models a compartment rule on a graph-definition link target, read and written through
 * FHIRGraphDefinitionLinkTargetCompartmentJsonAdapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code and rule have no defaults and must be supplied; the other properties default to null, and
 * the last four parameters go unchanged to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRGraphDefinitionLinkTargetCompartment(
  @Json(name = "code") open val code: FHIRCompartmentType,
  @Json(name = "expression") open val expression: String? = null,
  @Json(name = "description") open val fhirDescription: String? = null,
  @Json(name = "rule") open val rule: FHIRGraphCompartmentRule,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension,
  id,
  classResourceType
)
