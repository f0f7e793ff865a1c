package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * not-supported | single | multiple - how conditional delete is supported.
 */
enum class FHIRConditionalDeleteStatus {
	/**
	 * Wire values are lowercase and hyphenated, and the Json names map them to these constants.
	 */
	@Json(name = "not-supported")
	NOT_SUPPORTED,
	@Json(name = "single")
	SINGLE,
	@Json(name = "multiple")
	MULTIPLE,
}
