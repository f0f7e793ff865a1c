package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Each constant is read and written as the lowercase string in its annotation, not the constant
 * name. Renaming a constant is harmless, but changing or removing an annotation breaks reading of
 * the matching wire value. Adding a constant needs its own annotated name.
 */
enum class FHIRConceptMapEquivalence {
	/**
	 * relatedto - The concepts are related to each other, and have at least some overlap in meaning, but the exact relationship is not known.
	 */
	@Json(name = "relatedto")
	RELATEDTO,
	
	/**
	 * equivalent - The definitions of the concepts mean the same thing.
	 */
	@Json(name = "equivalent")
	EQUIVALENT,
	
	/**
	 * equal - The definitions of the concepts are exactly the same.
	 */
	@Json(name = "equal")
	EQUAL,
	
	/**
	 * wider - The target mapping is wider in meaning than the source concept.
	 */
	@Json(name = "wider")
	WIDER,
	
	/**
	 * subsumes - The target mapping subsumes the meaning of the source concept (e.g. the source is-a target).
	 */
	@Json(name = "subsumes")
	SUBSUMES,
	
	/**
	 * narrower - The target mapping is narrower in meaning than the source concept. The sense in which the mapping is narrower should be described in the comments in this case, and applications should be careful when attempting to use these mappings operationally.
	 */
	@Json(name = "narrower")
	NARROWER,
	
	/**
	 * specializes - The target mapping specializes the meaning of the source concept (e.g. the target is-a source).
	 */
	@Json(name = "specializes")
	SPECIALIZES,
	
	/**
	 * inexact - The target mapping overlaps with the source concept, but both source and target cover additional meaning, or the definitions are imprecise and it is not possible to determine precise semantic equivalence.
	 */
	@Json(name = "inexact")
	INEXACT,
	
	/**
	 * unmatched - There is no match for this concept in the target code system.
	 */
	@Json(name = "unmatched")
	UNMATCHED,
	
	/**
	 * disjoint - This is an explicit assertion that the target code system does not contain an equivalent for the source concept.
	 */
	@Json(name = "disjoint")
	DISJOINT

}
