/*
 * Token response model whose four JSON fields default to null, or zero for expires_in, when the
 * response leaves them out.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class AccessToken(
    @Json(name = "access_token") val token: String? = null,
    @Json(name = "token_type") val tokenType: String? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Int = 0
)
