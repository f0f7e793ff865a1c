package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Links an encounter to one condition. Condition is required. Rank and role are optional and
 * default to null. A rank that is not an integer in the JSON cannot be read into the Int?
 * property. The extension arrays, id and classResourceType default to null and are passed on to
 * FHIRBackboneElement.
 */
@JsonClass(generateAdapter = true)
public open class FHIREncounterDiagnosis(
  /**
   * Reason the encounter takes place, as a reference to another resource.
   */
  @Json(name = "condition")
  public val condition: FHIRCBReference,
  /**
   * Ranking of the diagnosis (for each role type).
   */
  @Json(name = "rank")
  public val rank: Int? = null,
  /**
   * Role that this diagnosis has within the encounter (e.g. admission, billing, discharge …).
   */
  @Json(name = "role")
  public val role: FHIRCodeableConcept? = null,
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
