/*
 * Holds a new email and the current password for JSON mapping by Moshi; both fields are nullable
 * and default to null.
 */
package com.dranonor.android.network.model.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountChangeEmailEntity(
    @Json(name = "newEmail")
    val newEmail: String? = null,

    @Json(name = "currentPassword")
    val currentPassword: String? = null
)
