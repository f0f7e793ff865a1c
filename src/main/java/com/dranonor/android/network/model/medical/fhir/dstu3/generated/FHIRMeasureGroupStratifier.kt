package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A stratifier specifies how the report should be subdivided for the reported data.
 */
@JsonClass(generateAdapter = true)
public open class FHIRMeasureGroupStratifier(
  /**
   * Defines how the population is stratified.
   */
  @Json(name = "criteria")
  public val criteria: String? = null,
  /**
   * The identifier of this stratifier.
   */
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  /**
   * A path to an element that defines the stratifier.
   */
  @Json(name = "path")
  public val path: String? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
