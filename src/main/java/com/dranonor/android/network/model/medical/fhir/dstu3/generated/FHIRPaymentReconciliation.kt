/*
 * Models a FHIR PaymentReconciliation resource for Moshi JSON mapping. Every constructor parameter
 * is nullable and defaults to null, except resourceType, which defaults to
 * "PaymentReconciliation". The first fourteen parameters are open properties of this class. The
 * rest are plain parameters handed by name to FHIRDomainResource, so their values live wherever
 * that class keeps them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

@JsonClass(generateAdapter = true)
open class FHIRPaymentReconciliation(
  @Json(name="created") open val created: FHIRCBDateTime? = null,
  @Json(name="detail") open val detail: Array<FHIRPaymentReconciliationDetail>? = null,
  @Json(name="disposition") open val disposition: String? = null,
  @Json(name="form") open val form: FHIRCodeableConcept? = null,
  @Json(name="identifier") open val identifier: Array<FHIRIdentifier>? = null,
  @Json(name="organization") open val organization: FHIRCBReference? = null,
  @Json(name="outcome") open val outcome: FHIRCodeableConcept? = null,
  @Json(name="period") open val period: FHIRPeriod? = null,
  @Json(name="processNote") open val processNote: Array<FHIRPaymentReconciliationProcessNote>? = null,
  @Json(name="request") open val request: FHIRCBReference? = null,
  @Json(name="requestOrganization") open val requestOrganization: FHIRCBReference? = null,
  @Json(name="requestProvider") open val requestProvider: FHIRCBReference? = null,
  @Json(name="status") open val status: String? = null,
  @Json(name="total") open val total: FHIRMoney? = null,

    @Json(name="contained") contained: Array<FHIRCBResource>? = null,
    @Json(name="extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name="modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name="text") text: FHIRNarrative? = null,
    @Json(name="id") id: String? = null,
    @Json(name="implicitRules") implicitRules: String? = null,
    @Json(name="language") language: String? = null,
    @Json(name="meta") meta: FHIRMeta? = null,
    @Json(name="resourceType") classResourceType: String? = "PaymentReconciliation"
) : FHIRDomainResource(
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType
)
