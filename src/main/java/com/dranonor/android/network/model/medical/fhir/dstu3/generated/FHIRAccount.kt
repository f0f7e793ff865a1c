package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

// A financial tool for tracking value accrued for a particular purpose.  In the healthcare field, used to track charges for a patient, cost centers, etc.
@JsonClass(generateAdapter = true)
class FHIRAccount(
    // Transaction window
    @Json(name = "active") val active: FHIRPeriod? = null,
    // How much is in account?
    @Json(name = "balance") val balance: FHIRMoney? = null,
    // The party(s) that are responsible for covering the payment of this account, and what order should they be applied to the account.
    @Json(name = "coverage") val coverage: Array<FHIRAccountCoverage>? = null,
    // Human-readable label
    @Json(name = "description") val fhirDescription: String? = null,
    // The parties responsible for balancing the account if other payment options fall short.
    @Json(name = "guarantor") val guarantor: Array<FHIRAccountGuarantor>? = null,
    // Account number
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "name") val name: String? = null,
    // Entity managing the account
    @Json(name = "owner") val owner: FHIRCBReference? = null,
    // Explicit definition of the coverage period
    @Json(name = "period") val period: FHIRPeriod? = null,
    // active | inactive | entered-in-error | on-hold | unknown
    @Json(name = "status") val status: FHIRAccountStatus? = null,
    // The entity that caused the expenses
    @Json(name = "subject") val subject: FHIRCBReference? = null,
    @Json(name = "type") val type: FHIRCodeableConcept? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Account"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
