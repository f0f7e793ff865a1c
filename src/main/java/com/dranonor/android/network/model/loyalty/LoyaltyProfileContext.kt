/*
 * Holds the required latest fetch time, read and written by the Moshi adapter qualified with
 * JsonUtcDateTime.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.network.adapter.JsonUtcDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LoyaltyProfileContext(
    @JsonUtcDateTime
    @Json(name = "latestFetchDate")
    val latestFetchDate: Date
)
