/*
 * Holds four optional strings (title, subtitle, action title and a deep link), each defaulting to
 * null. Moshi reads deepLink from the JSON key actionDeepLink through a JsonDeepLink-qualified
 * adapter.
 */
package com.dranonor.android.network.model.calendar

import com.dranonor.android.network.adapter.JsonDeepLink
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalendarEmptyDayInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "actionTitle") val actionTitle: String? = null,
    @JsonDeepLink @Json(name = "actionDeepLink") val deepLink: String? = null
) : Serializable
