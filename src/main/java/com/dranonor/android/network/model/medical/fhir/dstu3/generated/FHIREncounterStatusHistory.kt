package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The status history of the encounter.
 */
@JsonClass(generateAdapter = true)
open class FHIREncounterStatusHistory(
  /**
   * The time that the episode was in the specified status.
   */
  @Json(name = "period")
  val period: FHIRPeriod,
  /**
   * The status of the encounter during the period.
   */
  @Json(name = "status")
  val status: FHIREncounterStatus,
  /**
   * Additional information that modifies the understanding of the element in which it is
   * contained.
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Additional information that is not part of the basic definition of the element.
   */
  @Json(name = "extension")
  extensions: Array<FHIRExtension>? = null,
  /**
   * The logical id of the resource.
   */
  @Json(name = "id")
  id: String? = null,
  /**
   * This is the resource type for this resource()
   */
  @Json(name = "resourceType")
  resourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = extensions,
    id = id,
    classResourceType = resourceType
)
