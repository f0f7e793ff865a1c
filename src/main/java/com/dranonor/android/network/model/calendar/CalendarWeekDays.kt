/*
 * Pairs a day's progress, date and dynamic list from JSON with processedList. processedList is a
 * mutable @Transient property that lies outside the JSON keys and starts as null. The date is read
 * through the JsonLocalDateTime qualifier.
 */
package com.dranonor.android.network.model.calendar

import com.dranonor.android.network.adapter.JsonLocalDateTime
import com.dranonor.android.network.model.dynamiclist.DynamicList
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dynamiclist.model.DynamicListViewModelItem

@JsonClass(generateAdapter = true)
data class CalendarWeekDays(
    @Json(name = "progressPercent") val progressPercent: Float? = null,
    @Json(name = "date") @JsonLocalDateTime val date: Date? = null,
    @Json(name = "dynamicList") val dynamicList: DynamicList? = null,
    @Transient var processedList: List<DynamicListViewModelItem>? = null
)
