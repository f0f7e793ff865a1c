package com.dranonor.android.network.model.dynamiclist

import com.dranonor.android.network.adapter.JsonDeepLink
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Secondary action that can be tapped on to perform another action.
 */
@JsonClass(generateAdapter = true)
data class SecondaryAction(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String,
    @JsonDeepLink
    @Json(name = "deepLink") val deepLink: String?
): Serializable
