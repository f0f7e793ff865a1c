/*
 * Item contract that DefaultPlainItemWrapper reads for single-action rows. The title and subtitle
 * are nullable and the primary action is required. The other extras default to null, or to false
 * for hasTooltip.
 */
package list.viewholder

import android.content.Context
import com.dranonor.android.utils.ui.DranonorBadgeView

interface PlainItem<ACTION> {

    fun getTitle(ctx: Context): String?

    fun subtitle(ctx: Context): String?

    fun actionText(ctx: Context): String? = null

    fun iconResId(): Int? = null

    fun imageUrl(): String? = null

    fun primaryAction(): ACTION

    fun badgeCount(): Int? = null

    fun badgeInfo(): DranonorBadgeView.BadgeInfo? = null

    fun hasTooltip(): Boolean = false
}
