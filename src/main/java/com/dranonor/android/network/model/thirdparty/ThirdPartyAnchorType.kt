/*
 * Maps the anchor type names used in JSON to constants for Moshi.
 */
package com.dranonor.android.network.model.thirdparty

import com.squareup.moshi.Json

enum class ThirdPartyAnchorType {
    @Json(name = "User")
    USER,

    @Json(name = "Patient")
    PATIENT,

    @Json(name = "AppInstance")
    APP_INSTANCE,

    @Json(name = "")
    UNKNOWN
}
