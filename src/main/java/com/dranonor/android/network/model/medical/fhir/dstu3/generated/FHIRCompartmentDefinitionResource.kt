/*
 * Holds one entry of the resource array that FHIRCompartmentDefinition parses, with a required
 * code and optional documentation and param. The last four parameters are not properties here;
 * they are forwarded unchanged to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRCompartmentDefinitionResource(
  @Json(name = "code")
  public open val code: String,
  @Json(name = "documentation")
  public open val documentation: String? = null,
  @Json(name = "param")
  public open val param: Array<String>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
