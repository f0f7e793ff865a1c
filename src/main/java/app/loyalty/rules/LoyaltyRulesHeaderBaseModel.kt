/*
 * Draws the loyalty rules header: a progress indicator and a line counting the points left to the
 * next tier. Epoxy binds the model to a ProgressHolder, which looks up its two views once in
 * bindItemView. Each bind then reads the profile, the currency symbol and the two getter lambdas.
 * If the last profile fetch raised an error, a warning toast shows the context's latest fetch date
 * before the progress is drawn.
 */
package app.loyalty.rules

import android.view.View
import app.common.formatDate
import app.loyalty.list.FullViewHolder
import app.util2.formatResource
import app.util2.formatString
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.module.loyalty.header.LoyaltyProgressIndicatorView
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext
import com.dranonor.android.utils.ui.CBToast
import com.dranonor.android.utils.ui.DranonorTextView

@EpoxyModelClass
abstract class LoyaltyRulesHeaderBaseModel : EpoxyModelWithHolder<LoyaltyRulesHeaderBaseModel.ProgressHolder>() {
    override fun getDefaultLayout(): Int = ResourceIds.loyalty_rules_header

    @EpoxyAttribute
    lateinit var profile: LoyaltyProfileDto

    @EpoxyAttribute
    lateinit var loyaltyProfileContextGetter: () -> LoyaltyProfileContext?

    @EpoxyAttribute
    lateinit var lastProfileErrorGetter: () -> Throwable?

    @EpoxyAttribute
    var currencySymbol: String? = null

    override fun bind(holder: ProgressHolder) {
        super.bind(holder)
        if (lastProfileErrorGetter() != null) {
            // With an error present but a null context, no toast is shown.
            loyaltyProfileContextGetter()?.apply {
               CBToast.showWarningText(holder.context,
               holder.context.formatString(StringResources.loyalty_profile_last_update, latestFetchDate.formatDate(holder.context)))
            }
        }
        holder.progress.setCurrencySymbol(currencySymbol)
        holder.progress.apply {
            // A missing next tier passes 0 as its threshold. A missing current tier falls back to
            // the balance itself.
            setProgress(
                redeemableAmount = profile.redeemableValue,
                cumulatedMonthlyAmount = profile.balance,
                nextTierThreshold = profile.findNextTier()?.threshold ?: 0,
                currentTierThreshold = profile.findCurrentTier()?.threshold ?: profile.balance
            )

        }
        // Example: a threshold of 500 and a balance of 420 give 500 + 1 - 420 = 81. With no
        // next tier the count is 0.
        val remainingPoint = profile.findNextTier()?.let {
            it.threshold + 1 - profile.balance
        } ?: 0

        holder.nextMark.text =
            holder.context.resources.formatResource(StringResources.loyalty_points_to_next_tier, remainingPoint)
    }

    /**
     * Its views are lateinit, so reading them before bindItemView has run throws.
     */
    class ProgressHolder : FullViewHolder() {
        lateinit var progress: LoyaltyProgressIndicatorView
        lateinit var nextMark: DranonorTextView
        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            progress = itemView.findViewById(ViewIds.loyalty_rules_progress)
            nextMark = itemView.findViewById(ViewIds.loyalty_rules_next_mark)
        }
    }
}
