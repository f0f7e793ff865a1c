package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDateTime
import fhirtypes.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * code, status and subject have no defaults, so they are the only required constructor parameters;
 * every other field may be absent.
 */
@c_2(generateAdapter = true)
public open class FHIRChargeItem(
  @b_2(name = "account")
  public open val account: Array<FHIRCBReference>? = null,
  @b_2(name = "bodysite")
  public open val bodysite: Array<FHIRCodeableConcept>? = null,
  @b_2(name = "code")
  public open val code: FHIRCodeableConcept,
  @b_2(name = "context")
  public open val context: FHIRCBReference? = null,
  @b_2(name = "definition")
  public open val definition: Array<String?>? = null,
  @b_2(name = "enteredDate")
  public open val enteredDate: FHIRCBDateTime? = null,
  @b_2(name = "enterer")
  public open val enterer: FHIRCBReference? = null,
  @b_2(name = "factorOverride")
  public open val factorOverride: Float? = null,
  @b_2(name = "identifier")
  public open val identifier: FHIRIdentifier? = null,
  @b_2(name = "note")
  public open val note: Array<FHIRAnnotation>? = null,
  @b_2(name = "occurrenceDateTime")
  public open val occurrenceDateTime: FHIRCBDateTime? = null,
  @b_2(name = "occurrencePeriod")
  public open val occurrencePeriod: FHIRPeriod? = null,
  @b_2(name = "occurrenceTiming")
  public open val occurrenceTiming: FHIRTiming? = null,
  @b_2(name = "overrideReason")
  public open val overrideReason: String? = null,
  @b_2(name = "partOf")
  public open val partOf: Array<FHIRCBReference>? = null,
  @b_2(name = "participant")
  public open val participant: Array<FHIRChargeItemParticipant>? = null,
  @b_2(name = "performingOrganization")
  public open val performingOrganization: FHIRCBReference? = null,
  @b_2(name = "priceOverride")
  public open val priceOverride: FHIRMoney? = null,
  @b_2(name = "quantity")
  public open val quantity: FHIRQuantity? = null,
  @b_2(name = "reason")
  public open val reason: Array<FHIRCodeableConcept>? = null,
  @b_2(name = "requestingOrganization")
  public open val requestingOrganization: FHIRCBReference? = null,
  @b_2(name = "service")
  public open val service: Array<FHIRCBReference>? = null,
  @b_2(name = "status")
  public open val status: FHIRChargeItemStatus,
  @b_2(name = "subject")
  public open val subject: FHIRCBReference,
  @b_2(name = "supportingInformation")
  public open val supportingInformation: Array<FHIRCBReference>? = null,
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
  classResourceType: String? = "ChargeItem",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
