package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry in an encounter's class history. Class and period are required and have no defaults,
 * so JSON missing either one fails to parse. The extension arrays, id and classResourceType are
 * optional, default to null, and are passed on to FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
public open class FHIREncounterClassHistory(
  /**
   * The class of the encounter during this period.
   */
  @Json(name = "class")
  public val classProperty: FHIRCoding,
  /**
   * The time that the episode was in the specified class.
   */
  @Json(name = "period")
  public val period: FHIRPeriod,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the element and that modifies the understanding of the element in which it is contained
   * and/or the understanding of the containing element's descendants.
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the element.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * unique id for the element within a resource (for internal references).
   */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(
  modifierExtension = modifierExtension,
  fhirExtension = fhirExtension,
  id = id,
  classResourceType = classResourceType,
)
