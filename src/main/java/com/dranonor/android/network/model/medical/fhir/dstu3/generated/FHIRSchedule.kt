package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A container for slots of time that may be available for booking appointments.
 *
 * @property active Whether this schedule is in active use.
 * @property comment Comments on the availability to describe any extended information.
 * Such as custom constraints on the slots that may be associated.
 * @property serviceCategory A broad categorization of the service that is to be performed
 * during this appointment.
 */
@JsonClass(generateAdapter = true)
public open class FHIRSchedule(
  @Json(name = "active")
  public val active: Boolean? = null,
  @Json(name = "actor")
  public val actor: Array<FHIRCBReference>,
  @Json(name = "comment")
  public val comment: String? = null,
  @Json(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @Json(name = "planningHorizon")
  public val planningHorizon: FHIRPeriod? = null,
  @Json(name = "serviceCategory")
  public val serviceCategory: FHIRCodeableConcept? = null,

  @Json(name = "serviceType")
  public val serviceType: Array<FHIRCodeableConcept>? = null,
  @Json(name = "specialty")
  public val specialty: Array<FHIRCodeableConcept>? = null,

  @Json(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "text")
  text: FHIRNarrative? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "implicitRules")
  implicitRules: String? = null,
  @Json(name = "language")
  language: String? = null,
  @Json(name = "meta")
  meta: FHIRMeta? = null,
  @Json(name = "resourceType")
  classResourceType: String? = "Schedule",
) : FHIRDomainResource(contained,
  fhirExtension, modifierExtension,
  text, id, implicitRules,
  language, meta, classResourceType)
