package com.dranonor.android.network.model.survey.chat

import mk.b_2
import mk.c_2

/**
 * Both fields are nullable, since the key from request args and the value may be absent.
 */
@c_2(generateAdapter = true)
data class ChatAnswerValue(
    @b_2(name = "key") val key: String?,
    @b_2(name = "value") val value: String?,
)
