/*
 * Holds a charge item resource as Moshi reads it from and writes it to JSON, with @Json giving
 * each constructor parameter its JSON key. The first twenty-five parameters become open read-only
 * properties of this class. The last nine are plain parameters passed straight to the
 * FHIRDomainResource constructor in the order shown. Repeated elements are arrays, and optional
 * ones are nullable with null defaults.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi's code generator build the adapter for this class. Code, status and
 * subject are non-null and have no defaults, so JSON lacking any of them fails to read with a
 * JsonDataException. Any other key that is left out takes its default, and a missing resourceType
 * becomes ChargeItem.
 */
@JsonClass(generateAdapter = true)
public open class FHIRChargeItem(
  @Json(name = "account")
  public open val account: Array<FHIRCBReference>? = null,
  @Json(name = "bodysite")
  public open val bodysite: Array<FHIRCodeableConcept>? = null,
  @Json(name = "code")
  public open val code: FHIRCodeableConcept,
  @Json(name = "context")
  public open val context: FHIRCBReference? = null,
  @Json(name = "definition")
  public open val definition: Array<String>? = null,
  @Json(name = "enteredDate")
  public open val enteredDate: FHIRCBDateTime? = null,
  @Json(name = "enterer")
  public open val enterer: FHIRCBReference? = null,
  @Json(name = "factorOverride")
  public open val factorOverride: Float? = null,
  @Json(name = "identifier")
  public open val identifier: FHIRIdentifier? = null,
  @Json(name = "note")
  public open val note: Array<FHIRAnnotation>? = null,
  @Json(name = "occurrenceDateTime")
  public open val occurrenceDateTime: FHIRCBDateTime? = null,
  @Json(name = "occurrencePeriod")
  public open val occurrencePeriod: FHIRPeriod? = null,
  @Json(name = "occurrenceTiming")
  public open val occurrenceTiming: FHIRTiming? = null,
  @Json(name = "overrideReason")
  public open val overrideReason: String? = null,
  @Json(name = "partOf")
  public open val partOf: Array<FHIRCBReference>? = null,
  @Json(name = "participant")
  public open val participant: Array<FHIRChargeItemParticipant>? = null,
  @Json(name = "performingOrganization")
  public open val performingOrganization: FHIRCBReference? = null,
  @Json(name = "priceOverride")
  public open val priceOverride: FHIRMoney? = null,
  @Json(name = "quantity")
  public open val quantity: FHIRQuantity? = null,
  @Json(name = "reason")
  public open val reason: Array<FHIRCodeableConcept>? = null,
  @Json(name = "requestingOrganization")
  public open val requestingOrganization: FHIRCBReference? = null,
  @Json(name = "service")
  public open val service: Array<FHIRCBReference>? = null,
  @Json(name = "status")
  public open val status: FHIRChargeItemStatus,
  @Json(name = "subject")
  public open val subject: FHIRCBReference,
  @Json(name = "supportingInformation")
  public open val supportingInformation: Array<FHIRCBReference>? = null,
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
  classResourceType: String? = "ChargeItem",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
