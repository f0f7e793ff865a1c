/*
 * JSON model with one optional remember_me string, defaulting to null.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class UserInfo(@Json(name = "remember_me") val rememberMe: String? = null)
