/*
 * Test report statuses, which Moshi reads and writes as the exact lowercase, hyphenated strings
 * given in each @Json annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRTestReportStatus {
	@Json(name = "completed")
	COMPLETED,
	@Json(name = "in-progress")
	IN_PROGRESS,
	@Json(name = "waiting")
	WAITING,
	@Json(name = "stopped")
	STOPPED,
	@Json(name = "entered-in-error")
	ENTERED_IN_ERROR
}
