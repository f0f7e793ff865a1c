/*
 * Maps each of six constants to the lower-case, hyphenated string that Moshi reads and writes for
 * it, so renaming a constant leaves its JSON form unchanged.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/** DSTU3 reasons why a communication was not done. */
enum class FHIRCommunicationNotDoneReason {
	@Json(name = "unknown") UNKNOWN,
	@Json(name = "system-error") SYSTEM_ERROR,
	@Json(name = "invalid-phone-number") INVALID_PHONE_NUMBER,
	@Json(name = "recipient-unavailable") RECIPIENT_UNAVAILABLE,
	@Json(name = "family-objection") FAMILY_OBJECTION,
	@Json(name = "patient-objection") PATIENT_OBJECTION,
}
