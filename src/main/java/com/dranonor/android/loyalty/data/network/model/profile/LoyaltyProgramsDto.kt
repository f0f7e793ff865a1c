package com.dranonor.android.loyalty.data.network.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a data transfer object for loyalty programs.
 *
 * @property results The list of loyalty program DTOs.
 */
@JsonClass(generateAdapter = true)
internal data class LoyaltyProgramsDto(@Json(name = "results") val results: List<LoyaltyProgramDto>?) {

    /**
     * Filters the loyalty programs based on the provided type and returns them sorted by rank,
     * a missing rank counting as 0.
     *
     * @param type The type of loyalty program to filter by.
     * @return A sorted list of filtered loyalty programs, or null if there are no results.
     */
    fun filterByType(type: LoyaltyProgramTypeDto): List<LoyaltyProgramDto>? =
          results?.filter { it.type == type }?.sortedBy { it.rank ?: 0 }
}
