/*
 * Holds one expansion parameter: a required name and six optional typed value slots. It passes
 * modifierExtension, fhirExtension, id and classResourceType to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi codegen for an adapter. name has no default, so JSON without
 * "name" cannot be decoded.
 */
@JsonClass(generateAdapter = true)
open class FHIRValueSetExpansionParameter (

	@Json(name="name")
	val name: String,

	@Json(name="valueBoolean")
	val valueBoolean: Boolean? = null,

	@Json(name="valueCode")
	val valueCode: String? = null,

	@Json(name="valueDecimal")
	val valueDecimal: Float? = null,

	@Json(name="valueInteger")
	val valueInteger: Int? = null,

	@Json(name="valueString")
	val valueString: String? = null,

	@Json(name="valueUri")
	val valueUri: String? = null,

	@Json(name="modifierExtension")
	modifierExtension: Array<FHIRExtension>? = null,
	@Json(name="extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name="id")
	id: String? = null,
	@Json(name="resourceType")
	classResourceType: String? = null,
) : FHIRBackboneElement(
	modifierExtension = modifierExtension,
	fhirExtension = fhirExtension,
	id = id,
	classResourceType = classResourceType,
) {

}
