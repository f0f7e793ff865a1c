package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Indicates the current state of this EpisodeOfCare
 */
enum class FHIREpisodeOfCareStatus {
	/**
	 * This episode of care is planned to start at the date specified in the period.start. During
	 * this status, an organization may perform assessments to determine if the patient is eligible
	 * to receive services, or be organizing to make resources available to provide care services.
	 */
	@Json(name = "planned")
	PLANNED,

	/**
	 * This episode of care is planned but is in a "waitlist" state, rather than allocated to a
	 * specific organization.
	 */
	@Json(name = "waitlist")
	WAITLIST,

	/**
	 * This episode of care is current.
	 */
	@Json(name = "active")
	ACTIVE,

	/**
	 * This episode of care is on hold, the organization has limited responsibility for the patient
	 * (such as while on respite).
	 */
	@Json(name = "onhold")
	ONHOLD,

	/**
	 * This episode of care is finished and the organization is not expecting to be providing
	 * further care to the patient. Can also be known as "closed", "completed" or other similar
	 * terms.
	 */
	@Json(name = "finished")
	FINISHED,

	/**
	 * The episode of care was withdrawn from service, often selected during the planning phase as it
	 * was determined that the organization does not have appropriate resources to manage this
	 * patient.
	 */
	@Json(name = "cancelled")
	CANCELLED,

	/**
	 * This instance should not have been part of this patient's medical record.
	 */
	@Json(name = "entered-in-error")
	ENTERED_IN_ERROR,
	;

}
