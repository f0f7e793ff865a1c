package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * A group of concept mappings that share the same source and target systems.
 */
@c_2(generateAdapter = true)
open class FHIRConceptMapGroup(
	@b_2(name = "element") element: Array<FHIRConceptMapGroupElement>,
	@b_2(name = "source") source: String? = null,
	@b_2(name = "sourceVersion") sourceVersion: String? = null,
	@b_2(name = "target") target: String? = null,
	@b_2(name = "targetVersion") targetVersion: String? = null,
	@b_2(name = "unmapped") unmapped: FHIRConceptMapGroupUnmapped? = null,
	@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@b_2(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@b_2(name = "id") id: String? = null,
	@b_2(name = "resourceType") classResourceType: String? = null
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
