/*
 * Lists medication frequencies, each with a string identifier and an integer display resource, and
 * looks one up by identifier. The companion builds a map from every constant's identifier once, so
 * fromIdentifier returns null both for a null code and for an unknown one. The constants are split
 * into two fixed lists: a basic list ending with OTHER, and a list of the four X-style
 * frequencies.
 */
package com.dranonor.android.module.medical.medicationadherence.survey

import com.dranonor.android.StringResources

enum class Frequency(val identifier: String, val display: Int) {

    ONCE_DAILY(identifier = "once-daily", display = StringResources.frequency_once_daily),
    TWICE_DAILY(identifier = "twice-daily", display = StringResources.frequency_twice_daily),
    THREE_TIMES_DAILY(identifier = "three-times-daily", display = StringResources.frequency_three_times_daily),
    FOUR_TIMES_DAILY(identifier = "four-times-daily", display = StringResources.frequency_four_times_daily),
    EVERY_4_HOURS(identifier = "every-4-hours", display = StringResources.frequency_every_4_hours),
    EVERY_6_HOURS(identifier = "every-6-hours", display = StringResources.frequency_every_6_hours),
    WEEKLY(identifier = "weekly", display = StringResources.frequency_weekly),

    // listed in OTHER_FREQUENCIES
    X_TIMES_DAILY(identifier = "x-times-daily", display = StringResources.frequency_x_times_daily),
    X_TIMES_WEEKLY(identifier = "x-times-weekly", display = StringResources.frequency_x_times_weekly),
    EVERY_X_HOURS(identifier = "every-x-hours", display = StringResources.frequency_every_x_hours),
    EVERY_X_DAYS(identifier = "every-x-days", display = StringResources.frequency_every_x_days),

    OTHER(identifier = "other", display = StringResources.frequency_other);

    // Lookup of enum values by identifier:
    // a Map with all identifier: Frequency(enum) pairs
    companion object {

        /**
         * Matching is exact and case-sensitive: "weekly" gives WEEKLY, while "Weekly" gives null.
         */
        fun fromIdentifier(code: String?): Frequency? = code?.let { values[it] }

        /**
         * Both getters return the shared list itself, not a copy.
         */
        fun getBasicFrequencies() = BASIC_FREQUENCIES
        fun getOtherFrequencies() = OTHER_FREQUENCIES

        private val BASIC_FREQUENCIES = arrayListOf(ONCE_DAILY, TWICE_DAILY, THREE_TIMES_DAILY, FOUR_TIMES_DAILY, EVERY_4_HOURS, EVERY_6_HOURS, WEEKLY, OTHER)

        private val OTHER_FREQUENCIES = arrayListOf(X_TIMES_DAILY, X_TIMES_WEEKLY, EVERY_X_HOURS, EVERY_X_DAYS)

        /**
         * Identifiers must stay unique, because put replaces an earlier entry with the same key.
         */
        private val values = object : HashMap<String, Frequency>() {
            init {
                Frequency.values().forEach {
                    put(it.identifier, it)
                }
            }
        }
    }
}
