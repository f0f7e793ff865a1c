package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference

import mk.b_2
import mk.c_2

import fhir.FHIRCBResource

/**
 * A container for slots of time that may be available for booking appointments.
 *
 * @property active Whether this schedule is in active use.
 * @property comment Comments on the availability to describe any extended information.
 * Such as custom constraints on the slots that may be associated.
 * @property serviceCategory A broad categorization of the service that is to be performed
 * during this appointment.
 */
@c_2(generateAdapter = true)
public open class FHIRSchedule(
  @b_2(name = "active")
  public val active: Boolean? = null,
  @b_2(name = "actor")
  public val actor: Array<FHIRCBReference>,
  @b_2(name = "comment")
  public val comment: String? = null,
  @b_2(name = "identifier")
  public val identifier: Array<FHIRIdentifier>? = null,
  @b_2(name = "planningHorizon")
  public val planningHorizon: FHIRPeriod? = null,
  @b_2(name = "serviceCategory")
  public val serviceCategory: FHIRCodeableConcept? = null,

  @b_2(name = "serviceType")
  public val serviceType: Array<FHIRCodeableConcept>? = null,
  @b_2(name = "specialty")
  public val specialty: Array<FHIRCodeableConcept>? = null,

  @b_2(name = "contained")
  contained: Array<FHIRCBResource>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "text")
  text: FHIRNarrative? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "implicitRules")
  implicitRules: String? = null,
  @b_2(name = "language")
  language: String? = null,
  @b_2(name = "meta")
  meta: FHIRMeta? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = "Schedule",
) : FHIRDomainResource(contained,
  fhirExtension, modifierExtension,
  text, id, implicitRules,
  language, meta, classResourceType)
