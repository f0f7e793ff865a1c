package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Bundle link. "relation" and "url" are required; the remaining parameters are optional and passed
 * straight to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRBundleLink(
  /**
   * A name which details the functional use for this link.
   */
  @Json(name = "relation")
  open val relation: String,
  /**
   * The reference details for the link.
   */
  @Json(name = "url")
  open val url: String,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
