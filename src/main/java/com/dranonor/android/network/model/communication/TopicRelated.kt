package com.dranonor.android.network.model.communication

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The related part of the topic groups' answer; the app reads nothing from it.
 */
@JsonClass(generateAdapter = true)
class TopicRelated : Serializable
