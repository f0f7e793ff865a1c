package com.dranonor.android.module.calendar

import com.dranonor.android.module.calendar.CalendarType.MONDAY_TO_SUNDAY
import com.dranonor.android.module.calendar.CalendarType.SUNDAY_TO_SATURDAY
import org.joda.time.LocalDate
import org.joda.time.Weeks
import java.util.Calendar

/**
 * Any first day other than Sunday is treated as a Monday-start week.
 */
private val calendarType: CalendarType
    get() = when (Calendar.getInstance().firstDayOfWeek) {
        Calendar.SUNDAY -> SUNDAY_TO_SATURDAY
        Calendar.MONDAY -> MONDAY_TO_SUNDAY
        else -> MONDAY_TO_SUNDAY
    }

/**
 * Shifts the index for Sunday-start weeks: 7 becomes 1 and 1 becomes 2.
 */
fun LocalDate.dayOfWeekIndex(): Int {
    return when (calendarType) {
        SUNDAY_TO_SATURDAY -> dayOfWeek % 7 + 1
        MONDAY_TO_SUNDAY -> dayOfWeek
    }
}

/**
 * For Sunday-start weeks the result is one day earlier; Monday-start weeks return the value as is.
 */
fun LocalDate.alignToWeekStart(): LocalDate {
    return when (calendarType) {
        SUNDAY_TO_SATURDAY -> this.minusDays(1)
        MONDAY_TO_SUNDAY -> this
    }
}

/**
 * Result is used as the week index in the fragment's request key, so it must agree with the parent
 * week.
 */
fun weeksBetween(start: LocalDate, end: LocalDate): Int {
    return when (calendarType) {
        // With weeks starting on Sunday, a Sunday (7) already belongs to the next week
        SUNDAY_TO_SATURDAY ->
            if (end.dayOfWeek == 7) {
                Weeks.weeksBetween(start, end).weeks + 1
            } else {
                Weeks.weeksBetween(start, end).weeks
            }
        
        MONDAY_TO_SUNDAY -> Weeks.weeksBetween(start, end).weeks
    }
}
