package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import fhirtypes.FHIRCBDateTime
import fhirtypes.FHIRCBResource
import mk.b_2
import mk.c_2

/**
 * Every field is nullable and defaults to null, so a JSON object missing any key still builds.
 * Only the first block of parameters is declared here. The last nine go straight to
 * FHIRDomainResource and are not redeclared. The JSON key "extension" maps to fhirExtension, and
 * "resourceType" maps to classResourceType.
 */
@c_2(generateAdapter = true) open class FHIRExplanationOfBenefit(@b_2(name = "accident") open val accident: FHIRExplanationOfBenefitAccident? = null,
@b_2(name = "addItem") open val addItem: Array<FHIRExplanationOfBenefitAddItem>? = null,
@b_2(name = "benefitBalance") open val benefitBalance: Array<FHIRExplanationOfBenefitBenefitBalance>? = null,
@b_2(name = "billablePeriod") open val billablePeriod: FHIRPeriod? = null,
@b_2(name = "careTeam") open val careTeam: Array<FHIRExplanationOfBenefitCareTeam>? = null,
@b_2(name = "claim") open val claim: FHIRCBReference? = null,
@b_2(name = "claimResponse") open val claimResponse: FHIRCBReference? = null,
@b_2(name = "created") open val created: FHIRCBDateTime? = null,
@b_2(name = "diagnosis") open val diagnosis: Array<FHIRExplanationOfBenefitDiagnosis>? = null,
@b_2(name = "disposition") open val disposition: String? = null,
@b_2(name = "employmentImpacted") open val employmentImpacted: FHIRPeriod? = null,
@b_2(name = "enterer") open val enterer: FHIRCBReference? = null,
@b_2(name = "facility") open val facility: FHIRCBReference? = null,
@b_2(name = "form") open val form: FHIRCodeableConcept? = null,
@b_2(name = "hospitalization") open val hospitalization: FHIRPeriod? = null,
@b_2(name = "identifier") open val identifier: Array<FHIRIdentifier>? = null,
@b_2(name = "information") open val information: Array<FHIRExplanationOfBenefitInformation>? = null,
@b_2(name = "insurance") open val insurance: FHIRExplanationOfBenefitInsurance? = null,
@b_2(name = "insurer") open val insurer: FHIRCBReference? = null,
@b_2(name = "item") open val item: Array<FHIRExplanationOfBenefitItem>? = null,
@b_2(name = "organization") open val organization: FHIRCBReference? = null,
@b_2(name = "originalPrescription") open val originalPrescription: FHIRCBReference? = null,
@b_2(name = "outcome") open val outcome: FHIRCodeableConcept? = null,
@b_2(name = "patient") open val patient: FHIRCBReference? = null,
@b_2(name = "payee") open val payee: FHIRExplanationOfBenefitPayee? = null,
@b_2(name = "payment") open val payment: FHIRExplanationOfBenefitPayment? = null,
@b_2(name = "precedence") open val precedence: Int? = null,
@b_2(name = "prescription") open val prescription: FHIRCBReference? = null,
@b_2(name = "procedure") open val procedure: Array<FHIRExplanationOfBenefitProcedure>? = null,
@b_2(name = "processNote") open val processNote: Array<FHIRExplanationOfBenefitProcessNote>? = null,
@b_2(name = "provider") open val provider: FHIRCBReference? = null,
@b_2(name = "referral") open val referral: FHIRCBReference? = null,
@b_2(name = "related") open val related: Array<FHIRExplanationOfBenefitRelated>? = null,
@b_2(name = "status") open val status: FHIRExplanationOfBenefitStatus? = null,
@b_2(name = "subType") open val subType: Array<FHIRCodeableConcept>? = null,
@b_2(name = "totalBenefit") open val totalBenefit: FHIRMoney? = null,
@b_2(name = "totalCost") open val totalCost: FHIRMoney? = null,
@b_2(name = "type") open val type: FHIRCodeableConcept? = null,
@b_2(name = "unallocDeductable") open val unallocDeductable: FHIRMoney? = null,
@b_2(name = "contained") contained: Array<FHIRCBResource>? = null,
@b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
@b_2(name = "text") text: FHIRNarrative? = null,
@b_2(name = "id") id: String? = null,
@b_2(name = "implicitRules") implicitRules: String? = null,
@b_2(name = "language") language: String? = null,
@b_2(name = "meta") meta: FHIRMeta? = null,
@b_2(name = "resourceType") classResourceType: String? = "ExplanationOfBenefit") :
        FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType) {
}
