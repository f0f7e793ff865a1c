/*
 * Describes one entry of a healthcare service's notAvailable array: an optional period and a
 * required description, with modifierExtension, extension, id and resourceType passed up to
 * FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * fhirDescription is non-null and has no default, so a generated adapter needs "description" in
 * the JSON.
 */
@JsonClass(generateAdapter = true)
open class FHIRHealthcareServiceNotAvailable(
  @Json(name = "during")
  public val during: FHIRPeriod? = null,
  @Json(name = "description")
  public val fhirDescription: String,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType,
)
