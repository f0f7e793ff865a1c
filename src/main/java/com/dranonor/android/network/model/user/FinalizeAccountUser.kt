/*
 * Holds an email and a password, both required, serialized under keys with the same names.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalizeAccountUser(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
)
