/*
 * Business-link roles keyed by exact JSON string, with UNKNOWN bound to the empty string.
 */
package com.dranonor.android.network.model.user

import com.squareup.moshi.Json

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
