/*
 * Endpoint API status as Moshi reads it; NOT_SUPPORTED, lacking a @Json name, matches its own
 * constant name.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.Json

enum class ApiStatus {
    NOT_SUPPORTED,

    @Json(name = "Deprecated")
    DEPRECATED,

    @Json(name = "Stable")
    STABLE
}
