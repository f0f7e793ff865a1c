/*
 * Holds one nullable email for Moshi JSON mapping, defaulting to null.
 */
package com.dranonor.android.network.model.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRecoverPasswordEntity(
    @Json(name = "email")
    val email: String? = null
)
