/*
 * Holds a country and city as strings, latitude and longitude as doubles and an accuracy radius as
 * a float, none of them nullable.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIpGeolocation(
    @Json(name = "country") val country: String,
    @Json(name = "city") val city: String,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "accuracyRadius") val accuracyRadius: Float
)
