package com.dranonor.android.network.model.user

import mk.Json

/**
 * An empty-string role maps to UNKNOWN.
 */
enum class UserProfileBusinessLinksRole {

  @Json(name = "Giver")
  GIVER,

  @Json(name = "Receiver")
  RECEIVER,

  @Json(name = "Contributor")
  CONTRIBUTOR,

  @Json(name = "")
  UNKNOWN
}
