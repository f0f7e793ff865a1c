package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Another element that a target mapping depends on or produces.
 */
@c_2(generateAdapter = true)
open class FHIRConceptMapGroupElementTargetDependsOn(
	@b_2(name = "code") code: String,
	@b_2(name = "display") display: String? = null,
	@b_2(name = "property") property: String,
	@b_2(name = "system") system: String? = null,
	@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@b_2(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@b_2(name = "id") id: String? = null,
	@b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {

	/**
	 * Value of the referenced element
	 */
	val code: String = code

	/**
	 * Display for the code
	 */
	val display: String? = display

	/**
	 * Reference to property mapping depends on
	 */
	val property: String = property

	/**
	 * Code System (if necessary)
	 */
	val system: String? = system
}
