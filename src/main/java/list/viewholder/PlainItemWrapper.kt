/*
 * Adapter contract passed to ActionItemHolder by PlainItemViewHolder and IconViewHolder. It
 * supplies an item's text, image, badge and one non-null primary action, and badge count and
 * tooltip are optional.
 */
package list.viewholder

import android.content.Context
import com.dranonor.android.utils.ui.DranonorBadgeView

interface PlainItemWrapper<T, ACTION> {

    fun title(ctx: Context, item: T): String

    fun actionText(ctx: Context, item: T): String?

    fun subtitle(ctx: Context, item: T): String?

    fun iconResId(item: T): Int?

    fun imageUrl(item: T): String?

    fun primaryAction(item: T): ACTION

    fun badgeCount(item: T): Int? = null

    fun badgeInfo(item: T): DranonorBadgeView.BadgeInfo?

    fun hasTooltip(item: T): Boolean = false
}
