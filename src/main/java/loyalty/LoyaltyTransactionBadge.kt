/*
 * Pairs a badge status with a ready-made transaction label.
 */
package loyalty

import com.dranonor.android.utils.ui.DranonorBadgeView.BadgeStatus

data class LoyaltyTransactionBadge(
        val badgeStatus: BadgeStatus,
        val label: String,
)
