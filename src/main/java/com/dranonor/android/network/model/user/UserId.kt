/*
 * Moshi JSON model that wraps a single user id under the key uid.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserId(
    @Json(name = "uid") val uid: String
)
