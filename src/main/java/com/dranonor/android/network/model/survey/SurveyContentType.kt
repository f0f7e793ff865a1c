/*
 * Maps survey content strings to enum constants through a lookup built from each constant's value.
 * Unlike the display-type lookup, it returns null for a null or unknown string instead of a
 * default.
 */
package com.dranonor.android.network.model.survey

enum class SurveyContentType(val value: String) {
    HRA("hra"),
    FTUE("ftue"),
    MEDICATION_REMINDERS("medication-reminders"),
    REXALL_PHARMACY_ACCESS("rexall-pharmacy-access"),
    UNIPRIX_PHARMACY_ACCESS("uniprix-pharmacy-access"),
    PROXIM_PHARMACY_ACCESS("proxim-pharmacy-access"),
    REXALL_PHARMACY_PROFILE("rexall-pharmacy-profile");

    companion object {
        private val values = SurveyContentTypeMap()

        /**
         * Matching is exact and case-sensitive, so "HRA" returns null while "hra" returns HRA.
         */
        fun fromValue(value: String?): SurveyContentType? {
            return when (value) {
                null -> null
                else -> values[value]
            }
        }
    }

    private class SurveyContentTypeMap : HashMap<String, SurveyContentType>() {
        init {
            SurveyContentType.entries.forEach {
                this[it.value] = it
            }
        }
    }
}
