/*
 * Survey field kinds String, Date and Consent, plus UNKNOWN, each with its own Moshi JSON name.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json

enum class SurveyFieldType {
	@Json(name = "String") STRING,

	@Json(name = "Date") DATE,

	@Json(name = "Consent") CONSENT,

	@Json(name = "") UNKNOWN
}
