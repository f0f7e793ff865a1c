/*
 * Sorts a last-update time into three states: null gives EMPTY, less than one day ago gives
 * UP_TO_DATE, and older gives NEEDS_UPDATE.
 */
package com.dranonor.android.module.medicationrecord.common

import android.text.format.DateUtils
import java.util.Date

enum class PharmacyProfileSurveyState {
    UP_TO_DATE,
    NEEDS_UPDATE,
    EMPTY;

    companion object {
        fun fromDate(lastUpdateTime: Date?): PharmacyProfileSurveyState {
            return when {
                lastUpdateTime == null -> EMPTY
                // The test is strict, so 23 hours ago gives UP_TO_DATE and exactly 24 hours gives
                // NEEDS_UPDATE. A future time makes the difference negative and gives UP_TO_DATE.
                System.currentTimeMillis() - lastUpdateTime.time < DateUtils.DAY_IN_MILLIS ->
                    UP_TO_DATE
                else -> NEEDS_UPDATE
            }
        }
    }

}
