package com.dranonor.android.loyalty.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the loyalty link call: the loyalty account to attach to the user.
 */
@JsonClass(generateAdapter = true)
data class LinkRequest(
    @Json(name = "externalId")
    val externalId: String
)
