/*
 * Holds a button's id, title and action template link from JSON; every field may be null.
 */
package com.dranonor.android.network.model.risk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonAction(
    @Json(name = "id")
    val id: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "actionTemplateLink")
    val actionTemplateLink:String?
)
