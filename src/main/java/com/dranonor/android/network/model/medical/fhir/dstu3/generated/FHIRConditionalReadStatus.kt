/*
 * Maps four levels of conditional read support to their JSON strings for Moshi, with hyphens kept
 * in the JSON form.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * not-supported | modified-since | not-match | full-support.
 */
enum class FHIRConditionalReadStatus {
	@Json(name = "not-supported")
	NOT_SUPPORTED,
	@Json(name = "modified-since")
	MODIFIED_SINCE,
	@Json(name = "not-match")
	NOT_MATCH,
	@Json(name = "full-support")
	FULL_SUPPORT,
}
