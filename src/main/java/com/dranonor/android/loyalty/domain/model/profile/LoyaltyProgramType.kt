package com.dranonor.android.loyalty.domain.model.profile

/**
 * Represents a loyalty program type.
 *
 * @property ALL Represents all loyalty programs.
 * @property RESTRICTED Represents restricted loyalty programs.
 * @property UNKNOWN Represents unknown loyalty program type.
 */
enum class LoyaltyProgramType {
    /**
     * The constants match LoyaltyProgramTypeDto one for one, so any change there must be made here
     * too.
     */
    ALL,
    RESTRICTED,
    UNKNOWN,
}
