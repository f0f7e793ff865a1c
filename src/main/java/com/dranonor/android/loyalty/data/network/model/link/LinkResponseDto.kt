package com.dranonor.android.loyalty.data.network.model.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of the loyalty link call: the account that was linked.
 */
@JsonClass(generateAdapter = true)
data class LinkResponseDto(
    @Json(name = "accountId")
    val accountId: String
)
