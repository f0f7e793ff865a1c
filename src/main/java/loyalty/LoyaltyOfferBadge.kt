/*
 * Pairs a badge status with a string resource ID for an offer badge.
 */
package loyalty

import androidx.annotation.StringRes
import com.dranonor.android.utils.ui.DranonorBadgeView.BadgeStatus

data class LoyaltyOfferBadge(
        val badgeStatus: BadgeStatus,
        @StringRes val stringResId: Int,
)
