/*
 * Survey metadata kinds: WIZARD, plus an UNKNOWN constant with its own JSON name.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json

enum class SurveyMetadataType {
	@Json(name = "Wizard") WIZARD,

	@Json(name = "") UNKNOWN
}
