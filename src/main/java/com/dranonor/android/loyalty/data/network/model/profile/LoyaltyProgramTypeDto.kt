package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.Json

/**
 * Enum class representing the type of loyalty program data transfer object.
 * @property ALL Represents all loyalty programs.
 * @property RESTRICTED Represents restricted loyalty programs.
 * @property UNKNOWN Represents unknown loyalty program type.
 */
enum class LoyaltyProgramTypeDto {
    /**
     * These names must match the server strings exactly, including capitals; "all" would not map
     * to ALL.
     */
    @Json(name = "All") ALL,

    @Json(name = "Restricted") RESTRICTED,

    @Json(name = "Unknown") UNKNOWN,
}
