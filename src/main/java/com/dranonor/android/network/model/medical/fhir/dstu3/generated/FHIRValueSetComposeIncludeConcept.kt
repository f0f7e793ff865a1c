package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A concept defined in the system.
 */
@JsonClass(generateAdapter = true)
public open class FHIRValueSetComposeIncludeConcept(
  /**
   * Code or expression from system.
   */
  @Json(name = "code") public open val code: String,
  /**
   * Additional representations for the concept.
   */
  @Json(name = "designation") public open val designation: Array<FHIRValueSetComposeIncludeConceptDesignation>? = null,
  /**
   * Text to display for this code for this value set in this valueset.
   */
  @Json(name = "display") public open val display: String? = null,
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
