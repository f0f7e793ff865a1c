/*
 * Describes a repeat schedule made of a frequency, an interval, weekdays, and hour and minute
 * lists, each optional and null by default. generateAdapter has Moshi use
 * RecurrenceRuleJsonAdapter.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurrenceRule(
  @Json(name = "frequency") val frequency: RecurrenceRuleFrequency? = null,
  @Json(name = "interval") val interval: Int? = null,
  @Json(name = "byDay") val byDay: List<RecurrenceRuleWeekDay>? = null,
  @Json(name = "byHour") val byHour: List<Short>? = null,
  @Json(name = "byMinute") val byMinute: List<Short>? = null
)
