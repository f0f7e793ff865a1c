/*
 * Wraps a decoded list of programs and filters it by type, ordering the matches by rank.
 */
package com.dranonor.android.network.model.loyalty

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyPrograms(
    @Json(name = "results")
    val results: List<LoyaltyProgram>?
) {
    class RankComparator: Comparator<LoyaltyProgram> {
        override fun compare(program1: LoyaltyProgram, program2: LoyaltyProgram): Int {
            // A missing rank counts as 0, so ranks null, 2 and -1 sort as -1, null, 2.
            val rank1 = program1.rank ?: 0
            val rank2 = program2.rank ?: 0

            return rank1.compareTo(rank2)
        }
    }

    fun getProgramsOfType(type: LoyaltyProgramType): List<LoyaltyProgram>? {
        // Returns null when results is null, and an empty list when no program matches.
        return results?.filter { it.type == type }
                ?.sortedWith(RankComparator())
    }
}
