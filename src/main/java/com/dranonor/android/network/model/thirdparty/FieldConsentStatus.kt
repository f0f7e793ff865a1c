/*
 * Three consent states, mapped to the JSON strings Accepted, Refused and Unknown.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json

enum class FieldConsentStatus {
	@Json(name = "Accepted") ACCEPTED,

	@Json(name = "Refused") REFUSED,

	@Json(name = "Unknown") UNKNOWN
}
