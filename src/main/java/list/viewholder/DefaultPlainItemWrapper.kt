/*
 * Adapts any PlainItem to PlainItemWrapper by forwarding each call to the item's matching method,
 * including the badgeCount and hasTooltip defaults.
 */
package list.viewholder

import android.content.Context
import com.dranonor.android.utils.ui.DranonorBadgeView

class DefaultPlainItemWrapper<T : PlainItem<ACTION>, ACTION> : PlainItemWrapper<T, ACTION> {
    override fun title(ctx: Context, item: T): String {
        // PlainItem allows a null title but PlainItemWrapper requires a String, so a null title
        // becomes "".
        return item.getTitle(ctx).orEmpty()
    }

    override fun actionText(ctx: Context, item: T): String? {
        return item.actionText(ctx)
    }

    override fun subtitle(ctx: Context, item: T): String? {
        return item.subtitle(ctx)
    }

    override fun iconResId(item: T): Int? {
        return item.iconResId()
    }

    override fun imageUrl(item: T): String? {
        return item.imageUrl()
    }

    override fun primaryAction(item: T): ACTION {
        return item.primaryAction()
    }

    override fun badgeCount(item: T): Int? {
        return item.badgeCount()
    }

    override fun badgeInfo(item: T): DranonorBadgeView.BadgeInfo? {
        return item.badgeInfo()
    }

    override fun hasTooltip(item: T): Boolean {
        return item.hasTooltip()
    }
}
