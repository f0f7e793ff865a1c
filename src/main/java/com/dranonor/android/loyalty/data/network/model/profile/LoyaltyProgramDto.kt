/*
 * Holds one loyalty program entry. Every property is nullable and declared as var, so a JSON null
 * for any key fits the type, and fields can be reassigned after parsing.
 */
package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgramDto(
    @Json(name = "name")
    var name: String?,
    @Json(name = "code")
    var code: String?,
    @Json(name = "imageUrl")
    var imageUrl: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "url")
    var url: String?,
    @Json(name = "type")
    var type: LoyaltyProgramTypeDto?,
    @Json(name = "rank")
    var rank: Int?,
)
