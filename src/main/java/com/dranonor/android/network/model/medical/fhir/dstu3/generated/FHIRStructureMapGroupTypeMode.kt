package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/** If this is the default rule set to apply for the source type, or this combination of types */
enum class FHIRStructureMapGroupTypeMode {
	/**
	 * Wire names are the lowercase hyphenated codes; unknown strings fail enum parsing.
	 */
	@Json(name = "none")
	NONE,
	@Json(name = "types")
	TYPES,
	@Json(name = "type-and-types")
	TYPE_AND_TYPES;
}
