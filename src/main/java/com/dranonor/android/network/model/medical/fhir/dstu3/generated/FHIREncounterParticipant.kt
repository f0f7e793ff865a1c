package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list of people responsible for providing the service.
 */
@JsonClass(generateAdapter = true)
open class FHIREncounterParticipant(
  /**
   * Persons involved in the encounter other than the patient.
   */
  @Json(name = "individual")
  val individual: FHIRCBReference? = null,
  /**
   * The period of time that the specified participant participated in the encounter.
   */
  @Json(name = "period")
  val period: FHIRPeriod? = null,
  /**
   * Role of participant in encounter.
   */
  @Json(name = "type")
  val type: Array<FHIRCodeableConcept>? = null,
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
