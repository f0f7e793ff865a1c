package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * A resource for the calculated outcome of a measure
 */
@JsonClass(generateAdapter = true)
public open class FHIRMeasureReport(
  /**
   * The date this measure report was generated
   */
  @Json(name = "date")
  public val date: FHIRCBDateTime? = null,
  /**
   * Evaluated resources
   */
  @Json(name = "evaluatedResources")
  public val evaluatedResources: FHIRCBReference? = null,
  /**
   * Measure results for each group
   */
  @Json(name = "group")
  public val group: Array<FHIRMeasureReportGroup>? = null,
  /**
   * External identifier
   */
  @Json(name = "identifier")
  public val identifier: FHIRIdentifier? = null,
  /**
   * What measure was calculated
   */
  @Json(name = "measure")
  public val measure: FHIRCBReference,
  /**
   * What individual this measure report is for
   */
  @Json(name = "patient")
  public val patient: FHIRCBReference? = null,
  /**
   * What period the report covers
   */
  @Json(name = "period")
  public val period: FHIRPeriod,
  /**
   * Who is reporting the data
   */
  @Json(name = "reportingOrganization")
  public val reportingOrganization: FHIRCBReference? = null,
  @Json(name = "status")
  public val status: FHIRMeasureReportStatus,
  @Json(name = "type")
  public val type: FHIRMeasureReportType,
  /**
   * Contained, inline Resources
   */
  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  /**
   * Additional Content
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   * Extensions that cannot be ignored
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * Text summary of the resource, for human interpretation
   */
  @Json(name = "text")
  text: FHIRNarrative? = null,
  /**
   * Internal id of this resource
   */
  @Json(name = "id")
  id: String? = null,
  /**
   * A set of rules under which this content was created
   */
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  /**
   * Language of the resource content
   */
  @Json(name = "language")
  language: String? = null,
  /**
   * Metadata about the resource
   */
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "MeasureReport"
) : FHIRDomainResource(contained = contained, fhirExtension = fhirExtension,
    modifierExtension = modifierExtension, text = text, id = id, implicitRules = implicitRules,
    language = language, meta = meta, classResourceType = classResourceType)
