package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A specification of restful operations supported by the system.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementRestInteraction(
  @Json(name = "code")
  val code: FHIRFHIRRestfulInteractions,
  @Json(name = "documentation")
  val documentation: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
