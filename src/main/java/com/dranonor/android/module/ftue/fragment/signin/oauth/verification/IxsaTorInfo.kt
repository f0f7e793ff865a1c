/*
 * Holds a verification code and user id, stored under the JSON keys Verificationcode and UserId.
 */
package com.dranonor.android.module.ftue.fragment.signin.oauth.verification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsaTorInfo(
    @Json(name = "Verificationcode")
    val code: String,
    @Json(name = "UserId")
    val userId: String
)
