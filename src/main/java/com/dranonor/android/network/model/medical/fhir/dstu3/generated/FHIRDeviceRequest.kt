/*
 * Models a FHIR DSTU3 DeviceRequest resource as an immutable object that Moshi reads from and
 * writes to JSON. Each JSON key maps onto a constructor parameter through its @Json name. The
 * request's own fields are stored as vals here. The DomainResource and Resource parameters are
 * plain arguments passed straight to the FHIRDomainResource constructor. Absent optional keys
 * decode to null, and a missing resourceType key falls back to "DeviceRequest". The class has no
 * logic of its own, so the generated adapter drives all decoding and encoding.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Moshi's generated adapter treats intent and subject as required. They are non-null and have no
 * default, so a document that omits either one, or gives it as null, fails to decode with an
 * exception. The codeCodeableConcept/codeReference pair and the three occurrence fields are
 * alternative forms of a single value. The constructor does not check that only one field in each
 * group is set.
 */
@JsonClass(generateAdapter = true)
open class FHIRDeviceRequest constructor(

	@Json(name= "authoredOn")
	val authoredOn : FHIRCBDateTime? = null,
	@Json(name= "basedOn")
	val basedOn : Array<FHIRCBReference>? = null,
	@Json(name= "codeCodeableConcept")
	val codeCodeableConcept : FHIRCodeableConcept? = null,
	@Json(name= "codeReference")
	val codeReference : FHIRCBReference? = null,
	@Json(name= "context")
	val context : FHIRCBReference? = null,
	@Json(name= "definition")
	val definition : Array<FHIRCBReference>? = null,
	@Json(name= "groupIdentifier")
	val groupIdentifier : FHIRIdentifier? = null,
	@Json(name= "identifier")
	val identifier : Array<FHIRIdentifier>? = null,
	@Json(name= "intent")
	val intent : FHIRCodeableConcept,
	@Json(name= "note")
	val note : Array<FHIRAnnotation>? = null,
	@Json(name= "occurrenceDateTime")
	val occurrenceDateTime : FHIRCBDateTime? = null,
	@Json(name= "occurrencePeriod")
	val occurrencePeriod : FHIRPeriod? = null,
	@Json(name= "occurrenceTiming")
	val occurrenceTiming : FHIRTiming? = null,
	@Json(name= "performer")
	val performer : FHIRCBReference? = null,
	@Json(name= "performerType")
	val performerType : FHIRCodeableConcept? = null,
	@Json(name= "priorRequest")
	val priorRequest : Array<FHIRCBReference>?  = null,
	@Json(name= "priority")
	val priority : FHIRRequestPriority? = null,
	@Json(name= "reasonCode")
	val reasonCode : Array<FHIRCodeableConcept>? = null,
	@Json(name= "reasonReference")
	val reasonReference : Array<FHIRCBReference>? = null,
	@Json(name= "relevantHistory")
	val relevantHistory : Array<FHIRCBReference>? = null,
	@Json(name= "requester")
	val requester : FHIRDeviceRequestRequester? = null,
	@Json(name= "status")
	val status : FHIRRequestStatus? = null,
	@Json(name= "subject")
	val subject : FHIRCBReference,
	@Json(name= "supportingInfo")
	val supportingInfo : Array<FHIRCBReference>? = null,
	//DomainResource
	@Json(name= "contained")
	contained: Array<FHIRCBResource>? = null,
	@Json(name= "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name= "modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,
	@Json(name= "text")
	text: FHIRNarrative? = null,

	//Resource
	@Json(name= "id")
	id: String? = null,
	@Json(name = "implicitRules")
	implicitRules: String? = null,
	@Json(name = "language")
	language: String? = null,
	@Json(name = "meta")
	meta: FHIRMeta? = null,
	@Json(name= "resourceType")
	classResourceType: String? = "DeviceRequest"
):
	FHIRDomainResource(
		//DomainResource
		contained = contained,
		fhirExtension =  fhirExtension,
		modifierExtension = modifierExtension,
		text = text,


		//Resource
		id = id,
		implicitRules = implicitRules,
		language = language,
		meta = meta,
		classResourceType = classResourceType)
{
}
