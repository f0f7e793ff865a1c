package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A set of criteria that define the contents of the value set by including or excluding codes
 * selected from the specified code system(s) that the value set draws from. This is also known as
 * the Content Logical Definition (CLD).
 */
@JsonClass(generateAdapter = true)
public open class FHIRValueSetCompose(
  /**
   * Explicitly exclude codes from a code system or other value sets.
   */
  @Json(name = "exclude") public open val exclude: Array<FHIRValueSetComposeInclude>? = null,
  /**
   * Whether inactive codes are in the value set.
   */
  @Json(name = "inactive") public open val inactive: Boolean? = null,
  /**
   * Include one or more codes from a code system or other value set(s).
   */
  @Json(name = "include") public open val include: Array<FHIRValueSetComposeInclude>,
  /**
   * Fixed date for references with no specified version (transitive).
   */
  @Json(name = "lockedDate") public open val lockedDate: FHIRCBDate? = null,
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
