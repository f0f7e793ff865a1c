/*
 * Model with four optional string properties of its own, which hands its extension arrays, id and
 * resource type to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so the generated adapter can omit any key; it calls this
 * class's Kotlin default-argument constructor reflectively.
 */
@JsonClass(generateAdapter = true)
open class FHIRPlanDefinitionActionDynamicValue(
  @Json(name = "expression") open val expression: String? = null,
  @Json(name = "description") open val fhirDescription: String? = null,
  @Json(name = "language") open val language: String? = null,
  @Json(name = "path") open val path: String? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>?
      = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension,
  fhirExtension, id,
  classResourceType
)
