/*
 * Declares two constants, MONDAY_TO_SUNDAY and SUNDAY_TO_SATURDAY, and no other members.
 */
package com.dranonor.android.module.calendar

internal enum class CalendarType {
    MONDAY_TO_SUNDAY,
    SUNDAY_TO_SATURDAY
}
