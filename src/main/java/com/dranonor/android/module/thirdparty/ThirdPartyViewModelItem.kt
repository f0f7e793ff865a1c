/*
 * Wraps a third-party view model as a list row and derives what the row shows: title, description,
 * action label, icon, badges and the action a tap triggers. Two callback classes map these getters
 * onto the regular and large holders. The large mapping puts the action label in the title slot
 * and the summary in the action text slot. getActionLabel and getAction follow the same priority
 * order, so a change to one must be mirrored in the other.
 */
package com.dranonor.android.module.thirdparty

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import com.dranonor.android.R
import com.dranonor.android.utils.ui.DranonorBadgeView
import list.viewholder.ItemWrapper
import list.viewholder.PlainItemWrapper
import app.thirdparty.link.ThirdPartyViewModel
import app.thirdparty.link.getFullName
import app.thirdparty.link.hasExtraLabel
import app.thirdparty.link.hasPharmacyAccessReasonCode
import app.thirdparty.link.isActive
import app.thirdparty.link.isActiveAndNotDisabled

data class ThirdPartyViewModelItem(val viewModel: ThirdPartyViewModel) : ThirdPartyListItem() {

    /**
     * Returns the linked person's full name only when the link carries a pharmacy access reason
     * code, otherwise null.
     */
    fun getLinkId(): String? = if (viewModel.thirdPartyLink.hasPharmacyAccessReasonCode()) {
        viewModel.thirdPartyLink.getFullName()
    } else {
        null
    }

    fun getDisplayName() = viewModel.thirdParty.name

    /**
     * True only when the link has no pharmacy access reason code and isReflexRx is set. It decides
     * whether any status badge appears.
     */
    private fun isActive(): Boolean = when {
        viewModel.thirdPartyLink.hasPharmacyAccessReasonCode().not() && viewModel.isReflexRx -> true
        else -> false
    }

    /**
     * Uses the same conditions as isActive and adds a link that is not itself active. The result
     * drives the tooltip in the regular holder.
     */
    fun isConnectionAllowed(): Boolean {
        val link = viewModel.thirdPartyLink
        return viewModel.isReflexRx && !link.hasPharmacyAccessReasonCode() && !link.isActive()
    }

    fun getDescription(ctx: Context): String = with(viewModel) {
        when {
            // With an extra label, the identifier and the label are joined by one space. Otherwise
            // a null identifier becomes an empty string.
            thirdParty.hasExtraLabel() -> "${getIdentifier()} ${ctx.getString(R.string.third_party_extra_label)}"
            else -> getIdentifier().orEmpty()
        }
    }

    fun getSummary(): String {
        return viewModel.getDisplayName().orEmpty()
    }

    @DrawableRes
    fun getActionLabelRes(): Int? = when {
        // An icon appears only for third parties that can be launched.
        viewModel.thirdParty.canLaunch(viewModel.thirdParty) -> R.drawable.ic_open_third_party
        else -> null
    }

    /**
     * An existing link without a reason code gives delete, and a link with a reason code gives in
     * error. Only after those come open for a launchable party, then connect, then no label.
     */
    fun getActionLabel(ctx: Context): String? = when {
        viewModel.thirdPartyLink != null && viewModel.thirdPartyLink?.hasPharmacyAccessReasonCode() != true ->
            ctx.getString(R.string.third_party_action_delete)
        viewModel.thirdPartyLink?.hasPharmacyAccessReasonCode() == true -> ctx.getString(R.string.third_party_action_in_error)
        viewModel.thirdParty.canLaunch(viewModel.thirdParty) -> ctx.getString(R.string.third_party_action_open)
        viewModel.thirdParty.isActiveAndNotDisabled() -> ctx.getString(R.string.third_party_action_connect)
        else -> null
    }

    /**
     * This badge comes from the third party's type and ignores link state. The large holder and
     * getBadgeText use it.
     */
    fun getBadgeInfo(): DranonorBadgeView.BadgeInfo? = viewModel.thirdParty.type.badgeInfo

    /**
     * Status badge for the regular holder: none unless isActive, the active badge when the link
     * itself is active, and otherwise the inactive badge.
     */
    fun getBadgeInfo(ctx: Context): DranonorBadgeView.BadgeInfo? {
        if (!isActive()) return null

        if (viewModel.thirdPartyLink.isActive()) {
            return DranonorBadgeView.BadgeInfo(
                R.color.badge_text_light,
                R.color.badge_background_active,
                R.string.third_party_badge_active
            )
        }

        // Pick the text color that stays readable on the badge background
        val textColor = if (ColorUtils.calculateLuminance(ctx.getColor(R.color.badge_background_inactive)) < 0.5) {
            // Luminance runs from 0 for black to 1 for white, so a background at 0.2 gets light
            // text and one at 0.8 gets dark text.
            R.color.badge_text_light
        } else {
            R.color.badge_text_dark
        }

        return DranonorBadgeView.BadgeInfo(textColor, R.color.badge_background_inactive, R.string.third_party_badge_inactive)
    }

    /**
     * Reads the type badge, not the status badge, so it is null only when the type has no badge.
     */
    fun getBadgeText(ctx: Context): String? = getBadgeInfo()?.resTextId?.let { ctx.getString(it) }

    /**
     * Mapping for the regular holder. It never offers a secondary action, and it shows the tooltip
     * only when isConnectionAllowed holds.
     */
    class ThirdPartyItemCallbacks : ItemWrapper<ThirdPartyViewModelItem, Action> {
        override fun title(ctx: Context, item: ThirdPartyViewModelItem): String = item.getSummary()
        override fun subtitle(ctx: Context, item: ThirdPartyViewModelItem): String? = item.getDescription(ctx)
        override fun actionText(ctx: Context, item: ThirdPartyViewModelItem): String? = item.getActionLabel(ctx)
        override fun imageUrl(item: ThirdPartyViewModelItem): String? = item.getDisplayName()
        override fun iconResId(item: ThirdPartyViewModelItem): Int? = item.getActionLabelRes()
        override fun badgeInfo(ctx: Context, item: ThirdPartyViewModelItem): DranonorBadgeView.BadgeInfo? = item.getBadgeInfo(ctx)
        override fun plainBadgeInfo(ctx: Context, item: ThirdPartyViewModelItem): DranonorBadgeView.BadgeInfo? = item.getBadgeInfo()
        override fun statusText(ctx: Context, item: ThirdPartyViewModelItem): String? = item.getBadgeText(ctx)
        override fun userName(ctx: Context, item: ThirdPartyViewModelItem): String? = item.getLinkId()
        override fun hasTooltip(item: ThirdPartyViewModelItem): Boolean = item.isConnectionAllowed()
        override fun primaryAction(ctx: Context, item: ThirdPartyViewModelItem): Action? = item.getAction()
        override fun secondaryAction(ctx: Context, item: ThirdPartyViewModelItem): Action? = null
    }

    /**
     * Mapping for the large holder, typed with Action? to match the listener cast in the adapter.
     * Its badge is the type badge, with no status text.
     */
    class LargeThirdPartyItemCallbacks : PlainItemWrapper<ThirdPartyViewModelItem, Action?> {
        override fun title(ctx: Context, item: ThirdPartyViewModelItem): String = item.getActionLabel(ctx).orEmpty()
        override fun subtitle(ctx: Context, item: ThirdPartyViewModelItem): String? = item.getDescription(ctx)
        override fun actionText(ctx: Context, item: ThirdPartyViewModelItem): String? = item.getSummary()
        override fun badgeInfo(item: ThirdPartyViewModelItem): DranonorBadgeView.BadgeInfo? = item.getBadgeInfo()
        override fun imageUrl(item: ThirdPartyViewModelItem): String? = item.getDisplayName()
        override fun iconResId(item: ThirdPartyViewModelItem): Int? = item.getActionLabelRes()
        override fun primaryAction(item: ThirdPartyViewModelItem): Action? = item.getAction()
    }

    /**
     * Any existing link outranks launching or connecting: a launchable party whose link has no
     * reason code yields DELETE, not OPEN.
     */
    fun getAction(): Action? {
        if (viewModel.thirdPartyLink != null && viewModel.thirdPartyLink?.hasPharmacyAccessReasonCode() != true) {
            return Action.DELETE
        } else if (viewModel.thirdPartyLink?.hasPharmacyAccessReasonCode() == true) {
            return Action.IS_IN_ERROR
        } else if (viewModel.thirdParty.canLaunch(viewModel.thirdParty)) {
            return Action.OPEN
        } else if (viewModel.thirdParty.isActiveAndNotDisabled()) {
            return Action.CONNECT
        } else {
            return null
        }
    }
}
