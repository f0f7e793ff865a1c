package com.dranonor.android.network.model.support

import mk.b_2
import mk.c_2

/**
 * Feedback information.
 *
 * @property messageType feedback message type.
 * @property message feedback message.
 * @property banner feedback banner text.
 */
@c_2(generateAdapter = true)
data class FeedbackInformation(
  @b_2(name = "messageType") val messageType: String?,
  @b_2(name = "message") val message: String?,
  @b_2(name = "banner") val banner: String?
)
