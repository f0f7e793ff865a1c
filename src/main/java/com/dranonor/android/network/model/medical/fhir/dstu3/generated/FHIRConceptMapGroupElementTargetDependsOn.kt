package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Another element that a target mapping depends on or produces.
 */
@JsonClass(generateAdapter = true)
open class FHIRConceptMapGroupElementTargetDependsOn(
	@Json(name = "code") code: String,
	@Json(name = "display") display: String? = null,
	@Json(name = "property") property: String,
	@Json(name = "system") system: String? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null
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
