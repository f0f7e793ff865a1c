/*
 * Holds a time span whose start and end are both required, each read through the date adapter
 * bound to JsonTzDateTime.
 */
package com.dranonor.android.network.model.store

import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class Period(
    @Json(name = "start")
    @JsonTzDateTime val start: Date,
    @Json(name = "end")
    @JsonTzDateTime val end: Date
) : Serializable
