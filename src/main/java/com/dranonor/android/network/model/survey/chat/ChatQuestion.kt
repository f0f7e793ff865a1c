/*
 * Holds one decoded chat survey step: its session id, a progress value, optional allowed input
 * types, the nested question details and whether it may be skipped.
 */
package com.dranonor.android.network.model.survey.chat

import com.dranonor.android.module.common.chat.model.ChatInputType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatQuestion(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "progress") val progress: Int,
    @Json(name = "inputTypes") val inputTypes: List<ChatInputType>?,
    @Json(name = "question") val questionDetails: ChatQuestionDetails,
    @Json(name = "canSkip") val canSkip: Boolean
)
