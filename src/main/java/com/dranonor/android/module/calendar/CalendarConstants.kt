/*
 * Holds a shared bundle key built by qualifiedKey and the fixed 1900-01-01 origin that week
 * numbers count from.
 */
package com.dranonor.android.module.calendar

import app.util2.qualifiedKey
import org.joda.time.LocalDate

object CalendarConstants {
    var positionKey: String = CalendarConstants::class.java.qualifiedKey("POSITION")
        private set

    val minDate = LocalDate(1900, 1, 1)
}
