package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Information about the specific installation that this capability statement relates to.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementImplementation(
  @Json(name = "description") val fhirDescription: kotlin.String,
  @Json(name = "url") val url: kotlin.String? = null,
  @Json(name = "modifierExtension") modifierExtension: kotlin.Array<FHIRExtension>? = null,
  /**
   * It should be possible for systems to meaningfully consume the resource and yet ignore extensions
   */
  @Json(name = "extension") fhirExtension: kotlin.Array<FHIRExtension>? = null,
  /**
   * Unique id for the element within a resource (for internal references)
   */
  @Json(name = "id") id: kotlin.String? = null,
  @Json(name = "resourceType") classResourceType: kotlin.String? = null
) : FHIRBackboneElement(
  fhirExtension = fhirExtension,
  modifierExtension = modifierExtension,
  id = id,
  classResourceType = classResourceType
)
