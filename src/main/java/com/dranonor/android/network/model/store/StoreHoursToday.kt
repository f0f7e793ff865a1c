/*
 * Holds today's store status and times, plus the next opening time, and turns one of those times
 * into display text.
 */
package com.dranonor.android.network.model.store

import android.content.Context
import app.common.formatDateTime
import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StoreHoursToday(
    @Json(name = "status") override val status: StoreHoursStatus,
    @JsonTzDateTime override val day: Date?,
    @JsonTzDateTime override val startDate: Date?,
    @JsonTzDateTime @Json(name = "nextStartDate") val nextStartDate: Date?,
    @JsonTzDateTime override val endDate: Date?) : StoreHours(day, startDate, endDate, status) {


    /**
     * Formats startDate when isToday is true, else nextStartDate; if the chosen date is null, the
     * result is null.
     */
    fun formatDateTime(context: Context, timezone: String?, isToday: Boolean): String? {
        return if (isToday) startDate?.let { it.formatDateTime(context, timezone) }
        else nextStartDate?.let { it.formatDateTime(context, timezone) }
    }

    /**
     * Only Open counts; OpenHoliday and both closed states return false.
     */
    fun isOpen(): Boolean = status == StoreHoursStatus.Open


}
