package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A document definition.
 */
@JsonClass(generateAdapter = true)
open class FHIRCapabilityStatementDocument(
  @Json(name = "documentation") val documentation: kotlin.String? = null,
  /**
   * The mode of the document statement.
   */
  @Json(name = "mode") val mode: FHIRDocumentMode,
  @Json(name = "profile") val profile: FHIRCBReference,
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
