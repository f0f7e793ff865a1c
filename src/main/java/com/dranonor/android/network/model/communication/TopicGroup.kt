package com.dranonor.android.network.model.communication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A group of notification topics that the user turns on or off as one; enabled is changed in
 * place by the preferences screen before the group is sent back.
 */
@JsonClass(generateAdapter = true)
data class TopicGroup(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "enabled")
    var enabled: Boolean,
    @Json(name = "topics")
    val topics: List<String> = emptyList(),
) : Serializable
