package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group of concept mappings that share the same source and target systems.
 */
@JsonClass(generateAdapter = true)
open class FHIRConceptMapGroup(
	@Json(name = "element") element: Array<FHIRConceptMapGroupElement>,
	@Json(name = "source") source: String? = null,
	@Json(name = "sourceVersion") sourceVersion: String? = null,
	@Json(name = "target") target: String? = null,
	@Json(name = "targetVersion") targetVersion: String? = null,
	@Json(name = "unmapped") unmapped: FHIRConceptMapGroupUnmapped? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {

	/**
	 * Mappings for an individual concept
	 */
	val element: Array<FHIRConceptMapGroupElement> = element

	/**
	 * Source system where concepts to be mapped are defined
	 */
	val source: String? = source

	/**
	 * Specific version of the code system
	 */
	val sourceVersion: String? = sourceVersion

	/**
	 * Target system that the concepts are to be mapped to
	 */
	val target: String? = target

	/**
	 * Specific version of the code system
	 */
	val targetVersion: String? = targetVersion

	/**
	 * What to do when there is no mapping for the source concept
	 */
	val unmapped: FHIRConceptMapGroupUnmapped? = unmapped
}
