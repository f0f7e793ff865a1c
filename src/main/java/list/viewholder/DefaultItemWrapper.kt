/*
 * Adapts any BadgeItem to ItemWrapper by forwarding each call to the item's own method, dropping
 * the Context where the item's method takes none.
 */
package list.viewholder

import android.content.Context
import com.dranonor.android.utils.ui.DranonorBadgeView

class DefaultItemWrapper<T : BadgeItem<ACTION>, ACTION> : ItemWrapper<T, ACTION> {
    override fun title(ctx: Context, item: T): String {
        return item.getTitle(ctx)
    }

    override fun statusText(ctx: Context, item: T): String? {
        return item.statusText(ctx)
    }

    override fun actionText(ctx: Context, item: T): String {
        return item.actionText(ctx)
    }

    override fun subtitle(ctx: Context, item: T): String {
        return item.subtitle(ctx)
    }

    override fun iconResId(item: T): Int? {
        return item.iconResId()
    }

    override fun imageUrl(item: T): String? {
        return item.imageUrl()
    }

    /**
     * The item's action is returned as ACTION?, so a non-null value here makes ItemViewHolder
     * attach a row click listener.
     */
    override fun primaryAction(ctx: Context, item: T): ACTION? {
        return item.primaryAction()
    }

    override fun secondaryAction(ctx: Context, item: T): ACTION {
        return item.secondaryAction()
    }

    /**
     * BadgeItem.badgeInfo feeds plainBadgeInfo, and badgeInfo keeps its null default.
     * ItemWrapper.bindBadge reads badgeInfo when the alt-list flag is on, so with the flag on this
     * wrapper shows no badge.
     */
    override fun plainBadgeInfo(ctx: Context, item: T): DranonorBadgeView.BadgeInfo? {
        return item.badgeInfo()
    }
}
