/*
 * Lists the reasons a medication was not taken. Each reason exposes a snake_case string through
 * ValueSource.value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsReasonsNotTakenEnum(override val value: String) : ValueSource {
    DISLIKE_TASTE("dislike_taste"),
    DISLIKE_FORM("dislike_form"),
    SIDE_EFFECTS("side_effects"),
    INCONVENIENT("inconvenient"),
    PAT_DISBELIEF("pat_disbelief"),
    LOST_TABLETS("lost_tablets"),
    DISCONTINUED_UNKNOWN("discontinued_unknown"),
    DISCONTINUED_TOO_EXPENSIVE("discontinued_too_expensive"),
    PATIENT_RAN_OUT_OF_TABLETS("patient_ran_out_of_tablets"),
    /**
     * OTHER covers any reason the constants above do not match.
     */
    OTHER("other")
}
