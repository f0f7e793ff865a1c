package com.dranonor.android.network.model.user

import mk.Json

/**
 * An empty-string vertical maps to UNKNOWN.
 */
enum class UserProfileBusinessLinksVerticals {

  @Json(name = "Health")
  HEALTH,

  @Json(name = "")
  UNKNOWN
}
