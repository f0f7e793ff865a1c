/*
 * Renders one loyalty offer as a list row. bind maps the LoyaltyOffer onto the views the holder
 * found once: a pick button, reward and title text, a status badge, dates and an optional banner.
 * It also dims redeemed offers. Each bind sets every view's state and the button listener again,
 * so a recycled row keeps nothing from its previous offer.
 */
package app.dranonor.models

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setDimmed
import com.dranonor.android.core.utils.general.setSpannableText
import com.dranonor.android.core.utils.general.setTextWithFallback
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.dranonor.android.utils.ui.DranonorTextView
import com.squareup.picasso.Picasso
import androidx.appcompat.content.res.AppCompatResources
import app.loyalty.list.FullViewHolder
import loyalty.buildDates
import loyalty.buildTitleText
import loyalty.getOfferBadge
import loyalty.isPickedOffer
import loyalty.isRedeemedOffer
import loyalty.isTargetedActive

@EpoxyModelClass
abstract class LoyaltyOfferModel : EpoxyModelWithHolder<LoyaltyOfferModel.LoyaltyOfferHolder>() {

    /**
     * Called with the bound offer once, when the user picks a targeted, active offer that is not
     * yet picked.
     */
    @EpoxyAttribute
    lateinit var onClickPickedOffer: (LoyaltyOffer) -> Unit

    @EpoxyAttribute
    lateinit var offer: LoyaltyOffer

    override fun bind(holder: LoyaltyOfferHolder) {
        super.bind(holder)

        holder.container.isClickable = false

        holder.button.setImageDrawable(AppCompatResources.getDrawable(holder.context, LoyaltyBanner.drawableResFor(offer.banner)))

        val targetedActive = offer.isTargetedActive()
        // A non-targeted or inactive offer hides the button with View.INVISIBLE, which keeps its
        // space in the layout.
        holder.button.setVisibleIf({ targetedActive }, View.INVISIBLE)
        holder.button.isActivated = offer.isPickedOffer()
        // Only an unpicked, targeted and active offer gets a listener; the else branch clears any
        // listener left from a previous bind of this recycled view.
        if (targetedActive && !holder.button.isActivated) {
            // Picking is one-shot: mark the button and stop listening before notifying
            holder.button.setOnClickListener {
                // Activating first and removing the listener before the callback keeps a second
                // tap from reporting the same offer again.
                it.setActivated(true)
                holder.button.setOnClickListener(null)
                onClickPickedOffer(offer)
            }
        } else {
            holder.button.setOnClickListener(null)
        }

        holder.reward.setTextWithFallback(offer.reward, View.INVISIBLE)
        holder.shortDescription.setSpannableText(offer.buildTitleText(holder.context), View.INVISIBLE)

        val badge = offer.getOfferBadge()
        holder.badge.setVisibleIf({ badge != null }, View.INVISIBLE) {
            // The null check is repeated because the compiler cannot tie this lambda to the
            // visibility condition.
            if (badge != null) {
                holder.badge.setStatusRes(badge.badgeStatus, badge.stringResId)
            }
        }

        holder.dates.setTextWithFallback(offer.buildDates(holder.context, false), View.INVISIBLE)

        // The offer image is always hidden here; only the banner view may show a picture.
        holder.image.visibility = View.GONE
        holder.banner.setVisibleIf({ offer.banner?.imageUrl != null })
        // Picasso is asked to load only when a url exists, and the image is scaled to fit inside
        // the banner.
        offer.banner?.imageUrl?.also { url ->
            Picasso.with(holder.context).load(url).fit().centerInside().placeholder(StringIds2.imagePlaceholder).noFade().into(holder.banner)
        }

        // For a redeemed offer only the reward and short description are dimmed; the dates and
        // badge are left as they are.
        setDimmed({ offer.isRedeemedOffer() }, holder.reward, holder.shortDescription)
    }

    override fun getDefaultLayout() = ResourceIds.modelLoyaltyOffer

    class LoyaltyOfferHolder : FullViewHolder() {

        lateinit var container: ConstraintLayout
        lateinit var reward: DranonorTextView
        lateinit var shortDescription: DranonorTextView
        lateinit var badge: DranonorBadgeView
        lateinit var dates: DranonorTextView
        lateinit var image: ImageView
        lateinit var banner: ImageView
        lateinit var button: ImageView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)

            container = itemView.findViewById(ViewIds.offerContainer)
            reward = itemView.findViewById(ViewIds.offerReward)
            shortDescription = itemView.findViewById(ViewIds.offerShortDescription)
            badge = itemView.findViewById(ViewIds.offerBadge)
            dates = itemView.findViewById(ViewIds.offerDates)
            image = itemView.findViewById(ViewIds.offerImage)
            banner = itemView.findViewById(ViewIds.offerBanner)
            button = itemView.findViewById(ViewIds.offerPickButton)
        }
    }
}
