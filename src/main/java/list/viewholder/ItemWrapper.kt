/*
 * Adapter contract that lets ItemViewHolder show any item type. Implementers must supply the
 * title, status text, action text, subtitle and secondary action. Every other getter defaults to
 * null, or to false for hasTooltip. bindBadge and bindTooltip combine these getters to set up the
 * badge and tooltip views.
 */
package list.viewholder

import android.content.Context
import android.widget.ImageView
import com.dranonor.android.FeatureFlags
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.utils.ui.DranonorBadgeView

interface ItemWrapper<T, ACTION> {

    fun title(ctx: Context, item: T): String

    fun statusText(ctx: Context, item: T): String?

    fun actionText(ctx: Context, item: T): String?

    fun hasTooltip(item: T): Boolean {
        return false
    }

    fun subtitle(ctx: Context, item: T): String?

    fun userName(ctx: Context, item: T): String? = null

    fun iconResId(item: T): Int? = null

    fun imageUrl(item: T): String? = null

    fun primaryAction(ctx: Context, item: T): ACTION? = null

    fun secondaryAction(ctx: Context, item: T): ACTION?

    fun badgeInfo(ctx: Context, item: T): DranonorBadgeView.BadgeInfo? = null

    fun plainBadgeInfo(ctx: Context, item: T): DranonorBadgeView.BadgeInfo? = null

    fun badgeStatus(ctx: Context, item: T): DranonorBadgeView.BadgeStatus? = null

    fun bindBadge(ctx: Context, item: T, badge: DranonorBadgeView) {
        val status = badgeStatus(ctx, item)
        // Under the alt-list flag the badge reads badgeInfo, and otherwise plainBadgeInfo. An
        // implementation that supplies only one of them shows no info badge in the other mode.
        val info = when {
            FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList -> badgeInfo(ctx, item)
            else -> plainBadgeInfo(ctx, item)
        }
        // A status outranks info. When both are non-null only the status and statusText are shown,
        // and when both are null the badge is hidden.
        badge.setVisibleIf({ status != null || info != null }) {
            if (status != null) {
                badge.setStatusText(status, statusText(ctx, item))
            } else if (info != null) {
                badge.set(info)
            }
        }
    }

    fun bindTooltip(item: T, tooltip: ImageView) {
        tooltip.setVisibleIf({ hasTooltip(item) })
    }
}
