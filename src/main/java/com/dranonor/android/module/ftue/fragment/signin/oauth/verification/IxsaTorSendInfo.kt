/*
 * A request body with an email and a UserMode that is "Register" unless set.
 */
package com.dranonor.android.module.ftue.fragment.signin.oauth.verification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsaTorSendInfo(
    val email: String,
    @Json(name = "UserMode")
    val userMode: String = "Register"
)
