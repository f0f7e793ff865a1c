/*
 * Holds a NamingSystem resource that Moshi reads from and writes to JSON. Each property is bound
 * to its JSON key through @Json, so description and extension land in fhirDescription and
 * fhirExtension. The open val properties belong to this resource, while the last nine parameters
 * go straight to FHIRDomainResource in the order listed. A missing resourceType falls back to
 * "NamingSystem".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * With the generated adapter, a JSON object fails to parse if it lacks date, kind, name, status or
 * uniqueId, or holds null for any of them, since those parameters are non-null and have no
 * default; every other key may be absent.
 */
@JsonClass(generateAdapter = true)
open class FHIRNamingSystem (
		@Json(name="contact") open val contact: Array<FHIRContactDetail>? = null,
		@Json(name="date") open val date: FHIRCBDateTime,
		@Json(name="description") open val fhirDescription: String? = null,
		@Json(name="jurisdiction") open val jurisdiction: Array<FHIRCodeableConcept>? = null,
	@Json(name="kind") open val kind: FHIRNamingSystemType,
	@Json(name="name") open val name: String,
	@Json(name="publisher") open val publisher: String? = null,
	@Json(name="replacedBy") open val replacedBy: FHIRCBReference? = null,
	@Json(name="responsible") open val responsible: String? = null,
	@Json(name="status") open val status: FHIRPublicationStatus,
	@Json(name="type") open val type: FHIRCodeableConcept? = null,
	@Json(name="uniqueId") open val uniqueId: Array<FHIRNamingSystemUniqueId>,
	@Json(name="usage") open val usage: String? = null,
	@Json(name="useContext") open val useContext: Array<FHIRUsageContext>? = null,
	@Json(name="contained") contained: Array<FHIRCBResource>? = null,
	@Json(name="extension") fhirExtension: Array<FHIRExtension>? = null,
	@Json(name="modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name="text") text: FHIRNarrative? = null,
	@Json(name="id") id: String? = null,
	@Json(name="implicitRules") implicitRules: String? = null,
	@Json(name="language") language: String? = null,
	@Json(name="meta") meta:FHIRMeta? = null,
	@Json(name="resourceType") classResourceType: String? = "NamingSystem")
		: FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
