/*
 * Holds the current and new password for JSON mapping by Moshi; both are nullable strings that
 * default to null.
 */
package com.dranonor.android.network.model.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountChangePasswordEntity(
    @Json(name = "currentPassword")
    val currentPassword: String? = null,

    @Json(name = "newPassword")
    val newPassword: String? = null
)
