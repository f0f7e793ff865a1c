/*
 * Describes one calendar week as a header style, header text, a time zone string, a list of days
 * and optional empty-day info, all nullable with null defaults.
 */
package com.dranonor.android.network.model.calendar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarWeek(
    @Json(name = "weekHeaderStyle") val weekHeaderStyle: CalendarWeekHeaderStyle? = null,
    @Json(name = "weekHeaderText") val weekHeaderText: String? = null,
    @Json(name = "timezone") val timezone: String? = null,
    @Json(name = "days") val days: List<CalendarWeekDays>? = null,
    @Json(name = "emptyDayInfo") val emptyDayInfo: CalendarEmptyDayInfo? = null
)
