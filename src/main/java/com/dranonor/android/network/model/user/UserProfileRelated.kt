/*
 * Wraps a list of user profiles that is read from or written to JSON under the profiles key.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileRelated(
    @Json(name = "profiles")
    val profiles: List<UserProfile>,
)
