/*
 * Model for an include-designation element: a nullable designation array plus the fields it hands
 * to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter defaults to null, so a decoder may leave out any of them.
 */
@JsonClass(generateAdapter = true)
open class FHIRExpansionProfileDesignationInclude(
  @Json(name = "designation")
  val designations: Array<FHIRExpansionProfileDesignationIncludeDesignation>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension,
    fhirExtension,
    id,
    classResourceType)
