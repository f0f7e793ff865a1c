/*
 * Lists the relationship types between documents, each bound by @Json to its lowercase wire
 * string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDocumentRelationshipType {
	@Json(name = "replaces")
	REPLACES,
	@Json(name = "transforms")
	TRANSFORMS,
	@Json(name = "signs")
	SIGNS,
	@Json(name = "appends")
	APPENDS
}
