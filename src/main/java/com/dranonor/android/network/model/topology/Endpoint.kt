/*
 * One API endpoint: a version number marked @JsonVersion, its URL and its ApiStatus, all read by
 * Moshi.
 */
package com.dranonor.android.network.model.topology

import com.dranonor.android.network.adapter.JsonVersion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Endpoint(
    @JsonVersion
    @Json(name = "version")
    val version: Int,
    @Json(name = "url")
    val url: String,
    @Json(name = "status")
    val status: ApiStatus
)
