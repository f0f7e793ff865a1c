package com.dranonor.android.module.calendar

import app.util2.qualifiedKey

object CalendarConstants {
    var positionKey: String = qualifiedKey(CalendarConstants::class.java, "POSITION")
        private set

    /**
     * Reference date for week numbers; the presenter counts weeks from this date.
     */
    val MIN_DATE = rp.m_2(1900, 1, 1)
}
