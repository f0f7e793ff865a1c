/*
 * Models a graph-definition link target for JSON through @JsonClass. Its link array holds
 * FHIRGraphDefinitionLink values whose target arrays hold this type, so links and targets can nest
 * to any depth.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only type has no default and must be supplied; the last four parameters are passed unchanged to
 * FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
open class FHIRGraphDefinitionLinkTarget(
  @Json(name = "compartment") open val compartment: Array<FHIRGraphDefinitionLinkTargetCompartment>? =
      null,
  @Json(name = "link") open val link: Array<FHIRGraphDefinitionLink>? = null,
  @Json(name = "profile") open val profile: String? = null,
  @Json(name = "type") open val type: String,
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
