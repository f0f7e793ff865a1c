/*
 * Models a FHIR DomainResource. Contained resources, extensions, modifier extensions and narrative
 * text are its own properties, and the remaining parameters go to FHIRResource.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * id, implicitRules, language, meta and classResourceType are plain parameters passed on to
 * FHIRResource rather than declared here; classResourceType defaults to "DomainResource", and the
 * class is open for subclasses.
 */
@JsonClass(generateAdapter = true)
open class FHIRDomainResource(
		@Json(name = "contained")
	 	val contained: Array<FHIRCBResource>? = null,

		@Json(name = "extension")
		val fhirExtension: Array<FHIRExtension>? = null,

		@Json(name = "modifierExtension")
		val modifierExtension: Array<FHIRExtension>? = null,

		@Json(name = "text")
		val text: FHIRNarrative? = null,

		@Json(name = "id")
		id: String? = null,

		@Json(name = "implicitRules")
		implicitRules: String? = null,

		@Json(name = "language")
		language: String? = null,

		@Json(name = "meta")
		meta: FHIRMeta? = null,

		@Json(name = "resourceType")
		classResourceType: String? = "DomainResource",
) : FHIRResource(
		id = id,
		implicitRules = implicitRules,
		language = language,
		meta = meta,
		classResourceType = classResourceType)
