package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Include one or more codes from a code system or other value set(s).
 */
@JsonClass(generateAdapter = true)
public open class FHIRValueSetComposeInclude(
  /**
   * A concept defined in the system.
   */
  @Json(name = "concept") public open val concept: Array<FHIRValueSetComposeIncludeConcept>? = null,
  /**
   * Select codes/concepts by their properties (including relationships).
   */
  @Json(name = "filter") public open val filter: Array<FHIRValueSetComposeIncludeFilter>? = null,
  /**
   * The system the codes come from.
   */
  @Json(name = "system") public open val system: String? = null,
  /**
   * Select only contents included in this value set.
   */
  @Json(name = "valueSet") public open val valueSet: Array<String>? = null,
  /**
   * Specific version of the code system referred to.
   */
  @Json(name = "version") public open val version: String? = null,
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
