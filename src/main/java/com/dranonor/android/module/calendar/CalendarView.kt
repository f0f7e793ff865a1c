/*
 * Callbacks the calendar presenter uses to move the screen to a date and to report, per week or
 * per day of a week, content, completion and any error.
 */
package com.dranonor.android.module.calendar

import com.dranonor.android.network.model.calendar.CalendarEmptyDayInfo
import com.dranonor.android.network.model.calendar.CalendarWeek
import org.joda.time.LocalDate

interface CalendarView {
    fun scrollToDate(date: LocalDate)

    fun showDayContent(
        weeksSinceReference: Int,
        dayOfTheWeek: Int,
        emptyDayInfo: CalendarEmptyDayInfo?,
        isCompleted: Boolean,
        error: Throwable?
    )

    fun showWeekContent(
        weeksSinceReference: Int,
        data: CalendarWeek?,
        isCompleted: Boolean,
        error: Throwable?
    )
}
