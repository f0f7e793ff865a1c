package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Measure results for each group
 */
@JsonClass(generateAdapter = true)
public open class FHIRMeasureReportGroup(
  /**
   * Meaning of the group
   */
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier,
  /**
   * What score this group achieved
   */
  @Json(name = "measureScore")
  public val measureScore: Float? = null,
  /**
   * Population results in this group
   */
  @Json(name = "population")
  public val population: Array<FHIRMeasureReportGroupPopulation>? = null,
  /**
   * Stratified results
   */
  @Json(name = "stratifier")
  public val stratifier: Array<FHIRMeasureReportGroupStratifier>? = null,
  /**
   * Extensions that cannot be ignored
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Additional Content
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * Internal id of this resource
   */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension = modifierExtension, fhirExtension = fhirExtension, id = id,
    classResourceType = classResourceType)
