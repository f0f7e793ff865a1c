/*
 * A loyalty program entry in which every field is nullable, so callers must handle absent values.
 */
package loyalty.profile

import com.dranonor.android.loyalty.domain.model.profile.LoyaltyProgramType

data class LoyaltyProgram(
    val name: String?,
    val code: String?,
    val imageUrl: String?,
    val description: String?,
    val url: String?,
    val type: LoyaltyProgramType?,
    val rank: Int?,
)
