/*
 * Lists document reference statuses, each bound by @Json to its lowercase wire string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRDocumentReferenceStatus {
	@Json(name = "current")
	CURRENT,
	@Json(name = "superseded")
	SUPERSEDED,
	@Json(name = "entered-in-error")
	ENTERED_IN_ERROR
}
