/*
 * Holds the email and password that Moshi maps to JSON keys NewEmail and Password, with helpers to
 * read or reset them.
 */
package com.dranonor.android.module.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailPasswordModel(
        @Json(name = "NewEmail")
        var email: String? = null,
        @Json(name = "Password")
        var password: String? = null
) {
    /**
     * Null fields become empty strings.
     */
    fun toPair() = Pair(email ?: "", password ?: "")

    fun clear() {
        email = null
        password = null
    }

    fun clearPassword() {
        password = null
    }
}
