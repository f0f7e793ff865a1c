package com.dranonor.android.network.model.store

import android.content.Context
import app.common.formatDateTime
import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StoreHoursToday(
    @Json(name = "status") private val status: StoreHoursStatus,
    @JsonTzDateTime private val day: Date?,
    @JsonTzDateTime private val startDate: Date?,
    @JsonTzDateTime @Json(name = "nextStartDate") val nextStartDate: Date?,
    @JsonTzDateTime private val endDate: Date?) : StoreHours(day, startDate, endDate, status) {


    override fun getStatus() = status

    override fun getDay(): Date? = day

    override fun getStartDate(): Date? = startDate

    override fun getEndDate(): Date? = endDate

    /**
     * isToday picks startDate, otherwise nextStartDate; returns null when the chosen date is null.
     */
    fun formatDateTime(context: Context, timezone: String?, isToday: Boolean): String? {
        return if (isToday) getStartDate()?.let { it.formatDateTime(context, timezone) }
        else nextStartDate?.let { it.formatDateTime(context, timezone) }
    }

    /**
     * Only Open counts; OpenHoliday returns false.
     */
    fun isOpen(): Boolean = getStatus() == StoreHoursStatus.Open


}
