package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2

/**
 * Concept in the target system that a mapped element maps to.
 */
@c_2(generateAdapter = true)
open class FHIRConceptMapGroupElementTarget(
	@b_2(name = "code") code: String? = null,
	@b_2(name = "comment") comment: String? = null,
	@b_2(name = "dependsOn") dependsOn: Array<FHIRConceptMapGroupElementTargetDependsOn>? = null,
	@b_2(name = "display") display: String? = null,
	@b_2(name = "equivalence") equivalence: FHIRConceptMapEquivalence? = null,
	@b_2(name = "product") product: Array<FHIRConceptMapGroupElementTargetDependsOn>? = null,
	@b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@b_2(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@b_2(name = "id") id: String? = null,
	@b_2(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType) {

	/**
	 * Code that identifies the target element
	 */
	val code: String? = code

	/**
	 * Description of status/issues in mapping
	 */
	val comment: String? = comment

	/**
	 * Other properties required for this mapping
	 */
	val dependsOn: Array<FHIRConceptMapGroupElementTargetDependsOn>? = dependsOn

	/**
	 * Display for the code
	 */
	val display: String? = display

	/**
	 * relatedto | equivalent | equal | wider | subsumes | narrower | specializes | inexact | unmatched | disjoint
	 */
	val equivalence: FHIRConceptMapEquivalence? = equivalence

	/**
	 * Other data elements that this mapping also produces
	 */
	val product: Array<FHIRConceptMapGroupElementTargetDependsOn>? = product
}
