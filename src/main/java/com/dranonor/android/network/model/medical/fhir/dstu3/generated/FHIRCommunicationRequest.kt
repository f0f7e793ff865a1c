/*
 * Model of a FHIR CommunicationRequest resource that Moshi reads and writes through a generated
 * adapter. Its own fields become public properties. The trailing common resource fields are plain
 * constructor parameters that are handed straight to FHIRDomainResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * status is the only parameter without a default, so when it is missing or null in JSON, Moshi's
 * generated adapter fails with a JsonDataException instead of building the object. The JSON key
 * "extension" fills the fhirExtension parameter. Unless JSON supplies "resourceType",
 * classResourceType defaults to "CommunicationRequest".
 */
@JsonClass(generateAdapter = true)
open class FHIRCommunicationRequest(
		@Json(name = "authoredOn")	val authoredOn: FHIRCBDateTime? = null,
		@Json(name = "basedOn")	val basedOn: Array<FHIRCBReference>? = null,
		@Json(name = "category")	val category: Array<FHIRCodeableConcept>? = null,
		@Json(name = "context")	val context: FHIRCBReference? = null,
		@Json(name = "groupIdentifier")	val groupIdentifier: FHIRIdentifier? = null,
		@Json(name = "identifier")	val identifier: Array<FHIRIdentifier>? = null,
		@Json(name = "medium")	val medium: Array<FHIRCodeableConcept>? = null,
		@Json(name = "note")	val note: Array<FHIRAnnotation>? = null,
		@Json(name = "occurrenceDateTime")	val occurrenceDateTime: FHIRCBDateTime? = null,
		@Json(name = "occurrencePeriod")	val occurrencePeriod: FHIRPeriod? = null,
		@Json(name = "payload")	val payload: Array<FHIRCommunicationRequestPayload>? = null,
		@Json(name = "priority")	val priority: FHIRRequestPriority? = null,
		@Json(name = "reasonCode")	val reasonCode: Array<FHIRCodeableConcept>? = null,
		@Json(name = "reasonReference")	val reasonReference: Array<FHIRCBReference>? = null,
		@Json(name = "recipient")	val recipient: Array<FHIRCBReference>? = null,
		@Json(name = "replaces")	val replaces: Array<FHIRCBReference>? = null,
		@Json(name = "requester")	val requester: FHIRCommunicationRequestRequester? = null,
		@Json(name = "sender")	val sender: FHIRCBReference? = null,
		@Json(name = "status")	val status: FHIRRequestStatus,
		@Json(name = "subject")	val subject: FHIRCBReference? = null,
		@Json(name = "topic")	val topic: Array<FHIRCBReference>? = null,
		@Json(name = "contained")	contained: Array<FHIRCBResource>? = null,
		@Json(name = "extension")	fhirExtension: Array<FHIRExtension>? = null,
		@Json(name = "modifierExtension")	modifierExtension: Array<FHIRExtension>? = null,
		@Json(name = "text")	text: FHIRNarrative? = null,
		@Json(name = "id")	id: String? = null,
		@Json(name = "implicitRules")	implicitRules: String? = null,
		@Json(name = "language")	language: String? = null,
		@Json(name = "meta")	meta: FHIRMeta? = null,
		@Json(name = "resourceType")	classResourceType: String? = "CommunicationRequest"
	): FHIRDomainResource(contained,
				            fhirExtension,
				            modifierExtension,
				            text,
				            id,
				            implicitRules,
				            language,
				            meta,
				            classResourceType)
