/*
 * Holds a user's email, uid and reporting id, each optional and defaulting to null when absent.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileIdentifiers(
  @Json(name = "email") val email: String? = null,
  @Json(name = "uid") val uid: String? = null,
  @Json(name = "reportingGuid") val reportingGuid: String? = null
)
