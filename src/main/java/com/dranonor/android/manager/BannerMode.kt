/*
 * Wire names that Moshi reads and writes for each banner mode.
 */
package com.dranonor.android.manager

import com.squareup.moshi.Json

enum class BannerMode {
    @Json(name = "once")
    ONCE,

    @Json(name = "always")
    ALWAYS
}
