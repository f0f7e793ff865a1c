package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Mappings for an individual concept of a concept map group.
 */
@JsonClass(generateAdapter = true)
open class FHIRConceptMapGroupElement(
	@Json(name = "code") code: String? = null,
	@Json(name = "display") display: String? = null,
	@Json(name = "target") target: Array<FHIRConceptMapGroupElementTarget>? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {

	/**
	 * Identifies element being mapped
	 */
	val code: String? = code

	/**
	 * Display for the code
	 */
	val display: String? = display

	/**
	 * Concept in target system for element
	 */
	val target: Array<FHIRConceptMapGroupElementTarget>? = target
}
