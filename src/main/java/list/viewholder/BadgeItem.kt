/*
 * Item contract that DefaultItemWrapper reads to fill a card: text resolved through a Context, an
 * optional icon, image and badge, and two actions.
 */
package list.viewholder

import android.content.Context
import com.dranonor.android.utils.ui.DranonorBadgeView

interface BadgeItem<ACTION> {

    fun getTitle(ctx: Context): String

    fun statusText(ctx: Context): String? = null

    fun actionText(ctx: Context): String

    fun subtitle(ctx: Context): String

    fun iconResId(): Int? = null

    fun imageUrl(): String?

    fun primaryAction(): ACTION

    fun secondaryAction(): ACTION

    fun badgeInfo(): DranonorBadgeView.BadgeInfo? = null
}
