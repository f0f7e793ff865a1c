/*
 * Links a user to a vertical with a role. Both fields are required, and the JSON key "as" maps to
 * role.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileBusinessLinks(@Json(name = "vertical") val vertical: UserProfileBusinessLinksVerticals,
                                    @Json(name = "as") val role: UserProfileBusinessLinksRole)
