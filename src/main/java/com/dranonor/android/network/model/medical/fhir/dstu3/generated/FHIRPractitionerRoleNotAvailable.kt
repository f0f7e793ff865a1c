/*
 * Models one "not available" entry of a practitioner role: an optional period and a required
 * description, with extension, id and resourceType passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter; since description has no default, JSON without it
 * cannot be read.
 */
@JsonClass(generateAdapter = true)
open class FHIRPractitionerRoleNotAvailable(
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
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
