/*
 * Moshi data class for a consent record: uid and url strings plus an integer version.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Consent(@Json(name = "uid") val uid: String,
    @Json(name = "url") val url: String,
    @Json(name = "version") val version: Int)
