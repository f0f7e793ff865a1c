/*
 * Program kinds, each mapped to a capitalised JSON string by its @Json name.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json

enum class LoyaltyProgramType {
    @Json(name = "All")
    ALL,

    @Json(name = "Restricted")
    RESTRICTED,

    @Json(name = "Unknown")
    UNKNOWN,
}
