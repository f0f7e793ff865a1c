package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The population criteria.
 */
@JsonClass(generateAdapter = true)
public open class FHIRMeasureGroupPopulation(
  /**
   * The type of the population criteria.
   */
  @Json(name = "code")
  public val code: FHIRCodeableConcept? = null,
  /**
   * The criteria that defines this population.
   */
  @Json(name = "criteria")
  public val criteria: String,
  /**
   * The human readable description of this population.
   */
  @Json(name = "description")
  public val fhirDescription: String? = null,
  /**
   * The identifier of this population.
   */
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  /**
   * The name of this population.
   */
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
