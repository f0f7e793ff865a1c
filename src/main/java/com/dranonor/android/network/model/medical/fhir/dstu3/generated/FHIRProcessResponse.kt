/*
 * Holds one ProcessResponse resource for JSON binding. Its thirteen own fields are nullable
 * read-only properties. The nine shared resource fields are plain constructor parameters passed on
 * to FHIRDomainResource. Every parameter defaults to null except classResourceType, which defaults
 * to "ProcessResponse". FHIRProcessResponseJsonAdapter relies on these defaults whenever a JSON
 * key is absent.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Json names match parameter names except two: extension binds to fhirExtension and resourceType
 * binds to classResourceType. The reflective constructor lookup in FHIRProcessResponseJsonAdapter
 * lists these parameters by position, so any change to their order or types must be mirrored
 * there.
 */
@JsonClass(generateAdapter = true)
open class FHIRProcessResponse(
	@Json(name = "communicationRequest")
	val communicationRequest: Array<FHIRCBReference>? = null,

	@Json(name = "created")
	val created: FHIRCBDateTime? = null,

	@Json(name = "disposition")
	val disposition: String? = null,

	@Json(name = "error")
	val error: Array<FHIRCodeableConcept>? = null,

	@Json(name = "form")
	val form: FHIRCodeableConcept? = null,

	@Json(name = "identifier")
	val identifier: Array<FHIRIdentifier>? = null,

	@Json(name = "organization")
	val organization: FHIRCBReference? = null,

	@Json(name = "outcome")
	val outcome: FHIRCodeableConcept? = null,

	@Json(name = "processNote")
	val processNote: Array<FHIRProcessResponseProcessNote>? = null,

	@Json(name = "request")
	val request: FHIRCBReference? = null,

	@Json(name = "requestOrganization")
	val requestOrganization: FHIRCBReference? = null,

	@Json(name = "requestProvider")
	val requestProvider: FHIRCBReference? = null,

	@Json(name = "status")
	val status: String? = null,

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
	classResourceType: String? = "ProcessResponse"
) :  FHIRDomainResource(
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
