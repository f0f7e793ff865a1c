/*
 * Describes one loyalty program; every field is nullable, so a program with any key absent or null
 * still decodes, and rank is the field LoyaltyPrograms sorts on.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyProgram(
    @Json(name = "name")
    val name: String?,

    @Json(name = "code")
    val code: String?,

    @Json(name = "imageUrl")
    val imageUrl: String?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "url")
    val url: String?,

    @Json(name = "type")
    val type: LoyaltyProgramType?,

    @Json(name = "rank")
    val rank: Int?
)
