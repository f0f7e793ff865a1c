/*
 * Weekly store hours with an optional list of days and a required entry for today. It is
 * Serializable.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StoreWeekHours(
    @Json(name = "days") val days: List<StoreHours>?,
    @Json(name = "today") val today: StoreHoursToday
) : Serializable
