/*
 * Calendar helpers that turn nullable Dates into Calendars, optionally in a named time zone, and
 * compare them by day, week or year against the current time or each other. toCalendar and
 * applyTimeZone feed every comparison, and a null Date becomes the current instant. daysBetween
 * clears the time fields of both calendars in place before subtracting, so the caller's calendars
 * are changed.
 */
package app.util2

import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * HOUR is the 12-hour field, so AM_PM is cleared as well to reach midnight. ZONE_OFFSET and
 * DST_OFFSET are set to 0, which moves the instant by the zone's full offset for that date.
 */
private fun clearTimeFields(calendar: Calendar): Unit {
    calendar[Calendar.HOUR] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    calendar[Calendar.ZONE_OFFSET] = 0
    calendar[Calendar.DST_OFFSET] = 0
    calendar[Calendar.AM_PM] = 0
}

/**
 * A null receiver leaves the calendar at the current instant, so null is read as now.
 */
fun Date?.toCalendar(timezone: String? = null): Calendar {
    val calendar = Calendar.getInstance()
    this?.let { calendar.time = it }
    return calendar.applyTimeZone(timezone)
}

fun getYear(date: Date?): Int {
    return date.toCalendar().get(Calendar.YEAR)
}

/**
 * Both calendars are mutated. The gap in milliseconds is divided with truncation, so a 36-hour gap
 * gives 1 and a -36-hour gap gives -1.
 */
fun Calendar.daysBetween(endDate: Calendar): Long {
    clearTimeFields(this)
    clearTimeFields(endDate)
    val millisecondsDifference = endDate.timeInMillis - timeInMillis
    return millisecondsDifference / DateUtils.DAY_IN_MILLIS
}

/**
 * The result is positive when this date falls on a later day than today and negative for an
 * earlier one.
 */
fun Date.daysFromNow(): Long {
    val calendarNow = Calendar.getInstance()
    return calendarNow.daysBetween(this.toCalendar())
}

/**
 * A null date never counts as past.
 */
fun isInPast(date: Date?): Boolean {
    val currentTime = Calendar.getInstance().time
    return date != null && date.before(currentTime)
}

/**
 * The offset is added in days to now before comparing year, month and day of month, so an offset
 * of 1 on December 31 matches January 1 of the next year.
 */
private fun isOnDayWithOffset(date: Date?, offset: Int, timezone: String?): Boolean {
    val referenceDate = Calendar.getInstance().applyTimeZone(timezone)
    referenceDate.add(Calendar.DAY_OF_MONTH, offset)
    val compareDate = date.toCalendar(timezone)
    return referenceDate[Calendar.YEAR] == compareDate[Calendar.YEAR] && referenceDate[Calendar.MONTH] == compareDate[Calendar.MONTH] && referenceDate[Calendar.DAY_OF_MONTH] == compareDate[Calendar.DAY_OF_MONTH]
}

fun Date.isSameDay(anotherDate: Date, timezone: String? = null): Boolean {
    val calendar1 = this.toCalendar(timezone)
    val calendar2 = anotherDate.toCalendar(timezone)
    return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.DAY_OF_YEAR] == calendar2[Calendar.DAY_OF_YEAR]
}

/**
 * Compares week of year and year with now, in the given zone.
 */
fun Date.isSameWeek(timezone: String?): Boolean {
    val referenceDate = Calendar.getInstance().applyTimeZone(timezone)
    val compareDate = this.toCalendar(timezone)
    return referenceDate[Calendar.YEAR] == compareDate[Calendar.YEAR]
            && referenceDate[Calendar.WEEK_OF_YEAR] == compareDate[Calendar.WEEK_OF_YEAR]
}

fun Date.isToday(timezone: String? = null): Boolean {
    return isOnDayWithOffset(this, 0, timezone)
}

fun Date.isTomorrow(timezone: String? = null): Boolean {
    return isOnDayWithOffset(this, 1, timezone)
}

fun Date.isYesterday(timezone: String?): Boolean {
    return isOnDayWithOffset(this, -1, timezone)
}

/**
 * A null zone keeps the calendar's default zone, and an unknown ID yields GMT from
 * TimeZone.getTimeZone.
 */
private fun Calendar.applyTimeZone(timezone: String?): Calendar {
    timezone?.let { this.timeZone = TimeZone.getTimeZone(it) }
    return this
}
