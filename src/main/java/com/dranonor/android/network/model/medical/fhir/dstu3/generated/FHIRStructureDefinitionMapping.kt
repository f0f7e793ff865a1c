/*
 * Holds one mapping entry: a required identity plus optional comment, name and uri. The extension
 * arrays, id and resourceType are passed up to FHIRBackboneElement. Each @Json name sets the JSON
 * key Moshi uses for that parameter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRStructureDefinitionMapping(
  @Json(name = "comment")
  val comment: String? = null,
  @Json(name = "identity")
  val identity: String,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "uri")
  val uri: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
