package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Additional representations for the concept.
 */
@JsonClass(generateAdapter = true)
public open class FHIRValueSetComposeIncludeConceptDesignation(
  /**
   * Human language of the designation.
   */
  @Json(name = "language") public open val language: String? = null,
  /**
   * Details how this designation would be used.
   */
  @Json(name = "use") public open val use: FHIRCoding? = null,
  /**
   * The text value for this designation.
   */
  @Json(name = "value") public open val value: String,
  /**
   * Extensions that cannot be ignored.
   */
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Additional content defined by implementations.
   */
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType
)
