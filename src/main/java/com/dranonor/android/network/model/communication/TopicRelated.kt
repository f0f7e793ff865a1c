package com.dranonor.android.network.model.communication

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The related part of a topic-groups response. The screens read none of it, so it keeps no fields.
 */
@JsonClass(generateAdapter = true)
class TopicRelated : Serializable
