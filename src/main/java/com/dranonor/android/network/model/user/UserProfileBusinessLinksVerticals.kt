/*
 * Business verticals by JSON name: "Health", or the empty string for UNKNOWN.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json

enum class UserProfileBusinessLinksVerticals {

  @Json(name = "Health")
  HEALTH,

  @Json(name = "")
  UNKNOWN
}
