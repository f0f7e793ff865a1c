package com.dranonor.android.network.model.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Feedback information.
 *
 * @property messageType feedback message type.
 * @property message feedback message.
 * @property banner feedback banner text.
 */
@JsonClass(generateAdapter = true)
data class FeedbackInformation(
  @Json(name = "messageType") val messageType: String?,
  @Json(name = "message") val message: String?,
  @Json(name = "banner") val banner: String?
)
