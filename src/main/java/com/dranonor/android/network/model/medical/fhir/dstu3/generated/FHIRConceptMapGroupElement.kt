package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Mappings for an individual concept of a concept map group.
 */
@c_2(generateAdapter = true)
open class FHIRConceptMapGroupElement(
	@b_2(name = "code") code: String? = null,
	@b_2(name = "display") display: String? = null,
	@b_2(name = "target") target: Array<FHIRConceptMapGroupElementTarget>? = null,
	@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@b_2(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@b_2(name = "id") id: String? = null,
	@b_2(name = "resourceType") classResourceType: String? = null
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
