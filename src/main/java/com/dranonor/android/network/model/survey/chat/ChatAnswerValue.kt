/*
 * A single key/value pair of a chat answer, and either part may be null.
 */
package com.dranonor.android.network.model.survey.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatAnswerValue(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?,
)
