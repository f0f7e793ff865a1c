package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Legal Agreement
 * Legally enforceable, formally recorded unilateral or bilateral directive i.e., a policy or agreement.
 */
@JsonClass(generateAdapter = true)
open class FHIRContract(
		/**
		 * Action stipulated by this Contract
		 */
		@Json(name = "action") val actions: Array<FHIRCodeableConcept>? = null,

		/**
		 * Explanation for the Contract action
		 */
		@Json(name = "actionReason") val actionReasons: Array<FHIRCodeableConcept>? = null,

		/**
		 * Contract Term Subject
		 */
		@Json(name = "agent") val agents: Array<FHIRContractAgent>? = null,

		/**
		 * Contract Effective Time
		 */
		@Json(name = "applies") val applies: FHIRPeriod? = null,

		/**
		 * Authority under which this Contract has standing
		 */
		@Json(name = "authority") val authorities: Array<FHIRCBReference>? = null,

		/**
		 * Contract Binding Content Attachment
		 */
		@Json(name = "bindingAttachment") val bindingAttachment: FHIRAttachment? = null,

		/**
		 * Contract Binding Content Evidence Reference
		 */
		@Json(name = "bindingReference") val bindingReference: FHIRCBReference? = null,

		/**
		 * Content derived from the basal information
		 */
		@Json(name = "contentDerivative") val contentDerivative: FHIRCodeableConcept? = null,

		/**
		 * Type of decision
		 */
		@Json(name = "decisionType") val decisionType: FHIRCodeableConcept? = null,

		/**
		 * Specific Location
		 */
		@Json(name = "domain") val domains: Array<FHIRCBReference>? = null,

		/**
		 * Copies of the Contract, in human readable form.
		 */
		@Json(name = "friendly") val friendlies: Array<FHIRContractFriendly>? = null,

		/**
		 * Identifier
		 * The unique identifier for this Contract.
		 */
		@Json(name = "identifier") val identifier: FHIRIdentifier? = null,

		/**
		 * When this Contract was issued
		 */
		@Json(name = "issued") val issued: FHIRCBDateTime? = null,

		/**
		 * Contract Legal Instrument
		 */
		@Json(name = "legal") val legals: Array<FHIRContractLegal>? = null,

		/**
		 * Computable Contract Rules
		 */
		@Json(name = "rule") val rules: Array<FHIRContractRule>? = null,

		/**
		 * Security Labels that define affected terms
		 */
		@Json(name = "securityLabel") val securityLabels: Array<FHIRCoding>? = null,

		/**
		 * Contract Signer
		 */
		@Json(name = "signer") val signers: Array<FHIRContractSigner>? = null,

		/**
		 * amended | appended | cancelled | disputed | entered-in-error | executable +
		 * The current state of the Contract.
		 */
		@Json(name = "status") val status: String? = null,

		/**
		 * Subtype
		 * Sub-type of this Contract, e.g., for a lease, rental, sale, assignment.
		 */
		@Json(name = "subType") val subTypes: Array<FHIRCodeableConcept>? = null,

		/**
		 * Contract Subject
		 */
		@Json(name = "subject") val subjects: Array<FHIRCBReference>? = null,

		/**
		 * Contract Term List
		 * One or more Contract Provisions, which may be related and conveyed as a group, and may contain nested groups.
		 */
		@Json(name = "term") val terms: Array<FHIRContractTerm>? = null,

		/**
		 * Focus of contract interest
		 */
		@Json(name = "topic") val topics: Array<FHIRCBReference>? = null,

		/**
		 * Type
		 * Legal instrument for the contract covered by the resource.
		 */
		@Json(name = "type") val type: FHIRCodeableConcept? = null,

		/**
		 * Contract ValuedItem List
		 */
		@Json(name = "valuedItem") val valuedItems: Array<FHIRContractValuedItem>? = null,
		@Json(name = "contained") contained: Array<FHIRCBResource>? = null,
		@Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
		@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
		@Json(name = "text") text: FHIRNarrative? = null,
		@Json(name = "id") id: String? = null,
		@Json(name = "implicitRules") implicitRules: String? = null,
		@Json(name = "language") language: String? = null,
		@Json(name = "meta") meta: FHIRMeta? = null,
		@Json(name = "resourceType") classResourceType: String? = "Contract")
	: FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType) {
}
