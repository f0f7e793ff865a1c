/*
 * Holds the search data of a bundle entry: an optional mode and score, with extensions, id and
 * resourceType handed to FHIRBackboneElement. Every parameter defaults to null, so the JSON
 * adapter can build it with any key missing.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
open class FHIRBundleEntrySearch(
  @Json(name = "mode")
  val mode: FHIRSearchEntryMode? = null,
  @Json(name = "score")
  val score: Float? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
