/*
 * Describes the JSON shape of an ExplanationOfBenefit resource for Moshi, which reads and writes
 * it through a generated adapter that matches JSON keys by the @Json names. Every property is
 * nullable and defaults to null, so a payload may omit any key and still produce an instance.
 * Claim-specific fields are declared here as open vals. The nine common resource fields at the end
 * of the parameter list are only forwarded to FHIRDomainResource. Nested parts such as the
 * accident are mapped by their own classes and adapters, as the accident adapter in this package
 * shows.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds instances by calling this constructor, so the parameter order and types act as a
 * contract. The accident adapter shows the pattern: when any key is missing, the generated code
 * looks up the synthetic defaults constructor by these types, followed by an Int mask and a
 * marker, so a reordered or retyped parameter makes that lookup fail at runtime. Only resourceType
 * has a non-null default, so a payload without that key still records its type. The last nine
 * parameters carry no val and are passed straight to FHIRDomainResource.
 */
@JsonClass(generateAdapter = true) open class FHIRExplanationOfBenefit(@Json(name = "accident") open val accident: FHIRExplanationOfBenefitAccident? = null,
@Json(name = "addItem") open val addItem: Array<FHIRExplanationOfBenefitAddItem>? = null,
@Json(name = "benefitBalance") open val benefitBalance: Array<FHIRExplanationOfBenefitBenefitBalance>? = null,
@Json(name = "billablePeriod") open val billablePeriod: FHIRPeriod? = null,
@Json(name = "careTeam") open val careTeam: Array<FHIRExplanationOfBenefitCareTeam>? = null,
@Json(name = "claim") open val claim: FHIRCBReference? = null,
@Json(name = "claimResponse") open val claimResponse: FHIRCBReference? = null,
@Json(name = "created") open val created: FHIRCBDateTime? = null,
@Json(name = "diagnosis") open val diagnosis: Array<FHIRExplanationOfBenefitDiagnosis>? = null,
@Json(name = "disposition") open val disposition: String? = null,
@Json(name = "employmentImpacted") open val employmentImpacted: FHIRPeriod? = null,
@Json(name = "enterer") open val enterer: FHIRCBReference? = null,
@Json(name = "facility") open val facility: FHIRCBReference? = null,
@Json(name = "form") open val form: FHIRCodeableConcept? = null,
@Json(name = "hospitalization") open val hospitalization: FHIRPeriod? = null,
@Json(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
@Json(name = "information") open val information: Array<FHIRExplanationOfBenefitInformation>? = null,
@Json(name = "insurance") open val insurance: FHIRExplanationOfBenefitInsurance? = null,
@Json(name = "insurer") open val insurer: FHIRCBReference? = null,
@Json(name = "item") open val item: Array<FHIRExplanationOfBenefitItem>? = null,
@Json(name = "organization") open val organization: FHIRCBReference? = null,
@Json(name = "originalPrescription") open val originalPrescription: FHIRCBReference? = null,
@Json(name = "outcome") open val outcome: FHIRCodeableConcept? = null,
@Json(name = "patient") open val patient: FHIRCBReference? = null,
@Json(name = "payee") open val payee: FHIRExplanationOfBenefitPayee? = null,
@Json(name = "payment") open val payment: FHIRExplanationOfBenefitPayment? = null,
@Json(name = "precedence") open val precedence: Int? = null,
@Json(name = "prescription") open val prescription: FHIRCBReference? = null,
@Json(name = "procedure") open val procedure: Array<FHIRExplanationOfBenefitProcedure>? = null,
@Json(name = "processNote") open val processNote: Array<FHIRExplanationOfBenefitProcessNote>? = null,
@Json(name = "provider") open val provider: FHIRCBReference? = null,
@Json(name = "referral") open val referral: FHIRCBReference? = null,
@Json(name = "related") open val related: Array<FHIRExplanationOfBenefitRelated>? = null,
@Json(name = "status") open val status: FHIRExplanationOfBenefitStatus? = null,
@Json(name = "subType") open val subType: Array<FHIRCodeableConcept>? = null,
@Json(name = "totalBenefit") open val totalBenefit: FHIRMoney? = null,
@Json(name = "totalCost") open val totalCost: FHIRMoney? = null,
@Json(name = "type") open val type: FHIRCodeableConcept? = null,
@Json(name = "unallocDeductable") open val unallocDeductable: FHIRMoney? = null,
@Json(name = "contained") contained: Array<FHIRCBResource>? = null,
@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
@Json(name = "text") text: FHIRNarrative? = null,
@Json(name = "id") id: String? = null,
@Json(name = "implicitRules") implicitRules: String? = null,
@Json(name = "language") language: String? = null,
@Json(name = "meta") meta: FHIRMeta? = null,
@Json(name = "resourceType") classResourceType: String? = "ExplanationOfBenefit") :
        FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType) {
}
