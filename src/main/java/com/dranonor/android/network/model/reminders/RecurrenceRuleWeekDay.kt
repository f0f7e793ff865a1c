/*
 * Days of the week numbered 1 for Sunday through 7 for Saturday, with a lookup from that number
 * back to the day.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.Json

enum class RecurrenceRuleWeekDay(
  val calendarIntValue: Int
) {

  @Json(name = "Sunday") SUNDAY(1),

  @Json(name = "Monday") MONDAY(2),

  @Json(name = "Tuesday") TUESDAY(3),

  @Json(name = "Wednesday") WEDNESDAY(4),

  @Json(name = "Thursday") THURSDAY(5),

  @Json(name = "Friday") FRIDAY(6),

  @Json(name = "Saturday") SATURDAY(7);

  companion object {

    private val values: Map<Int, RecurrenceRuleWeekDay> = values().associateBy {
        recurrenceRuleWeekDay -> recurrenceRuleWeekDay.calendarIntValue
    }

    /**
     * Null input gives null, and so does any number outside 1 to 7, such as 0 or 8.
     */
    fun fromCalendarIntValue(calendarIntValue: Int?): RecurrenceRuleWeekDay? =
        calendarIntValue?.let(values::get)
  }
}
