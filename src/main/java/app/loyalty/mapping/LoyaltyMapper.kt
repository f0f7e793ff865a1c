/*
 * Converts the loyalty network DTOs into domain and profile models. toProfile builds a whole
 * profile and relies on toTier, toProgram and toProgramType for its nested lists and fields.
 */
package app.loyalty.mapping

import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramTypeDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyTierDto
import com.dranonor.android.loyalty.domain.model.profile.LoyaltyProgramType
import com.dranonor.android.network.model.loyalty.LoyaltyTier
import loyalty.profile.LoyaltyProfile
import loyalty.profile.LoyaltyProgram

/**
 * The when is exhaustive over the DTO enum, so adding a constant to LoyaltyProgramTypeDto fails to
 * compile until it is mapped here.
 */
fun LoyaltyProgramTypeDto.toProgramType(): LoyaltyProgramType {
    return when (this) {
        LoyaltyProgramTypeDto.ALL -> LoyaltyProgramType.ALL
        LoyaltyProgramTypeDto.RESTRICTED -> LoyaltyProgramType.RESTRICTED
        LoyaltyProgramTypeDto.UNKNOWN -> LoyaltyProgramType.UNKNOWN
    }
}

/**
 * When findCurrentTier or findNextTier returns null, currentTier or nextTier is null; the tiers
 * list is still mapped in full.
 */
fun LoyaltyProfileDto.toProfile() = LoyaltyProfile(
    balance = balance,
    redeemableValue = redeemableValue,
    cardNumber = cardNumber,
    accountId = accountId,
    pickedOffersCount = pickedOffersCount,
    tiers = tiers.map { it.toTier() },
    programs = programs.map { it.toProgram() },
    currentTier = findCurrentTier()?.toTier(),
    nextTier = findNextTier()?.toTier()
)

/**
 * A null DTO type stays null rather than becoming UNKNOWN.
 */
fun LoyaltyProgramDto.toProgram() = LoyaltyProgram(
    name = name,
    code = code,
    imageUrl = imageUrl,
    description = description,
    url = url,
    type = type?.toProgramType(),
    rank = rank
)

/**
 * Only the tier's threshold carries over, as points.
 */
fun LoyaltyTierDto.toTier() = LoyaltyTier(points = threshold)
