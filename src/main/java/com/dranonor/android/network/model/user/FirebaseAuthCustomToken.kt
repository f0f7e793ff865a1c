/*
 * Wraps a single required access token string, read from the key accessToken.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseAuthCustomToken(
    @Json(name = "accessToken")
    val accessToken: String,
)
