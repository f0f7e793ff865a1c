/*
 * Maps each section cell id string to a constant. The detail fragment compares a tapped cell's id
 * with these values to choose what to open or log.
 */
package com.dranonor.android.module.hra.detail

enum class SectionId(val value: String) {
	ACTION_SECTION_RISK_TRACKERS("action_section_risk_trackers"),
	SECTION_TRACKER_BLOOD_PRESSURE("section_tracker_blood_pressure"),
	SECTION_TRACKER_WEIGHT("section_tracker_weight"),
	SECTION_TRACKER_HEIGHT("section_tracker_height"),
	ACTION_SECTION_RISK_NON_MODIFIABLE_FACTOR("action_section_risk_non_modifiable_factor")
}
