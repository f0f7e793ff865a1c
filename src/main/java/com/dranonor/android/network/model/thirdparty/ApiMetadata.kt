/*
 * Moshi data class holding a url string and a method string, as a UrlMetadataCompanion subtype.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMetadata(
    @Json(name = "url") val url: String,
    @Json(name = "method") val method: String,
) : UrlMetadataCompanion()
