/*
 * Holds the name and URL of one inbox message attachment, both required when read from JSON.
 */
package com.dranonor.android.network.model.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxMessageAttachment(
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String,
)
