/*
 * A private enum of two week layouts, told apart by the weekday that starts the week.
 */
package com.dranonor.android.module.medical.medicationadherence.calendar

private enum class CalendarType {
    MONDAY_TO_SUNDAY,
    SUNDAY_TO_SATURDAY
}
