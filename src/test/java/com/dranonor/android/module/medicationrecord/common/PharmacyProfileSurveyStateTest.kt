package com.dranonor.android.module.medicationrecord.common

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The pharmacy profile survey row of a pending link: never filled, filled today, or stale. */
class PharmacyProfileSurveyStateTest {
    private val hour = 60 * 60 * 1000L

    @Test
    fun anUpdateWithinADayIsUpToDateAndAnOlderOneNeedsAnUpdate() {
        assertEquals(PharmacyProfileSurveyState.EMPTY, PharmacyProfileSurveyState.fromDate(null))
        assertEquals(PharmacyProfileSurveyState.UP_TO_DATE, PharmacyProfileSurveyState.fromDate(Date(System.currentTimeMillis() - hour)))
        assertEquals(PharmacyProfileSurveyState.NEEDS_UPDATE, PharmacyProfileSurveyState.fromDate(Date(System.currentTimeMillis() - 25 * hour)))
    }
}
