package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Concept in the target system that a mapped element maps to.
 */
@JsonClass(generateAdapter = true)
open class FHIRConceptMapGroupElementTarget(
	@Json(name = "code") code: String? = null,
	@Json(name = "comment") comment: String? = null,
	@Json(name = "dependsOn") dependsOn: Array<FHIRConceptMapGroupElementTargetDependsOn>? = null,
	@Json(name = "display") display: String? = null,
	@Json(name = "equivalence") equivalence: FHIRConceptMapEquivalence? = null,
	@Json(name = "product") product: Array<FHIRConceptMapGroupElementTargetDependsOn>? = null,
	@Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
	@Json(name = "extension")
	fhirExtension: Array<FHIRExtension>? = null,
	@Json(name = "id") id: String? = null,
	@Json(name = "resourceType") classResourceType: String? = null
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
