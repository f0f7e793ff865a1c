package com.dranonor.android.network.model.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A group of notification topics of this installation that the user turns on or off as one
 * (GET and PUT {instanceIdentifier}/topicgroups).
 */
@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "enabled") var enabled: Boolean,
    @Json(name = "topics") val topics: List<String>
) : Serializable {
    val isEnabled: Boolean
        get() = enabled
}
