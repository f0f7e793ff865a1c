/*
 * Holds one entry of store hours, whose day, start, end and status are all optional and whose
 * dates are read as timezone-aware JSON. The two formatters take the timezone from the caller,
 * such as a Store's timezone field. They return null, not an empty string, when the matching date
 * is absent.
 */
package com.dranonor.android.network.model.store

import android.content.Context
import com.dranonor.android.network.adapter.JsonTzDateTime
import app.common.formatTime
import java.io.Serializable
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class StoreHours(
    @JsonTzDateTime
    @Json(name = "day")
    open val day: Date?,
    @JsonTzDateTime
    @Json(name = "startDate")
    open val startDate: Date?,
    @JsonTzDateTime
    @Json(name = "endDate")
    open val endDate: Date?,
    @Json(name = "status")
    open val status: StoreHoursStatus?
) : Serializable {

    fun formatEndDate(context: Context, timezone: String?) =
        endDate?.let { it.formatTime(context, timezone) }

    fun formatStartDate(context: Context, timezone: String?) =
        startDate?.let { it.formatTime(context, timezone) }
}
