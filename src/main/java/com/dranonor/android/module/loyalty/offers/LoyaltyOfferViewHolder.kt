/*
 * Inflates and binds one loyalty offer cell in a RecyclerView list. The views are looked up once
 * at construction. bind passes the item's offer to bindOffer, which sets the pick button, the
 * optional action label, price, description, badge, dates and images. Cell taps and pick taps go
 * to the shared ItemActionListener with the actionCellClicked or actionOfferPicked token. Because
 * holders are reused, bindOffer sets the click listeners and visibilities again on each call, so
 * nothing is kept from the previous offer.
 */
package com.dranonor.android.module.loyalty.offers

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util2.blur
import app.util2.resizeWidth
import com.dranonor.android.DimenIds
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setDimmed
import com.dranonor.android.core.utils.general.setSpannableText
import com.dranonor.android.core.utils.general.setTextWithFallback
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.loyalty.LoyaltyOfferImageUsage
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.squareup.picasso.Picasso
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.roundToInt
import list.viewholder.ItemBinder
import list.viewholder.ItemActionListener
import loyalty.buildDates
import loyalty.buildTitleText
import loyalty.getOfferBadge
import loyalty.getOfferImageInfo
import loyalty.isPickedOffer
import loyalty.isRedeemedOffer
import loyalty.isTargetedActive

/**
 * ACTION tokens are opaque here; they are only passed back to the listener to say which kind of
 * tap happened.
 */
class LoyaltyOfferViewHolder<ACTION>(parent: ViewGroup,
                                     private val actionCellClicked: ACTION,
                                     private val actionOfferPicked: ACTION,
                                     private val listener: ItemActionListener<Any, ACTION>)
    : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.loyaltyOfferCell, parent, false)),
        ItemBinder<LoyaltyTargetedOfferItem> {

    private var containerLayout = itemView.findViewById(ViewIds.offerContainer) as ConstraintLayout
    private var priceText = itemView.findViewById(ViewIds.offerPrice) as TextView
    private var descriptionText = itemView.findViewById(ViewIds.offerDescription) as TextView
    private var badgeView: DranonorBadgeView = itemView.findViewById(ViewIds.offerBadge)
    private var expiryText = itemView.findViewById(ViewIds.offerExpiry) as TextView
    private var thumbnailImage = itemView.findViewById(ViewIds.offerThumbnail) as ImageView
    private var bannerImage = itemView.findViewById(ViewIds.offerBanner) as ImageView
    private var pickButton = itemView.findViewById(ViewIds.offerPickButton) as ImageView
    private var actionLabel = itemView.findViewById(ViewIds.offerActionLabel) as TextView
    private var labelContainer = itemView.findViewById(ViewIds.offerLabelContainer) as LinearLayout

    /**
     * Computed once per holder, on first use, from the label's current text size, so the label
     * width stays the same whichever text is shown.
     */
    private val labelWidth by lazy {
        val textPaint = Paint()
        textPaint.textSize = actionLabel.textSize
        // Return the max width
        Math.max(textPaint.measureText(parent.context.getString(StringResources.offerLabelDefault)),
                textPaint.measureText(parent.context.getString(StringResources.offerLabelLive)))
    }

    override fun bind(item: LoyaltyTargetedOfferItem) {
        bindOffer(item.offer)
    }

    @SuppressWarnings("ComplexMethod")
    fun bindOffer(offer: LoyaltyOffer) {
        // Re-registered on each bind so the lambda captures the offer now shown, not one from an
        // earlier binding.
        containerLayout.setOnClickListener { onCellClick(this, offer, it) }

        val showPickButton = offer.isTargetedActive()
        // INVISIBLE rather than GONE keeps the button's space, so the cell layout does not shift
        // between targeted and other offers.
        pickButton.setVisibleIf({ showPickButton }, View.INVISIBLE)
        pickButton.isActivated = offer.isPickedOffer()
        // The button drawable comes from the offer's banner even when the button is hidden.
        val res = LoyaltyBanner.drawableResFor(offer.banner)
        pickButton.setImageDrawable(AppCompatResources.getDrawable(itemView.context, res))
        // Reads pickButton.visibility, so the pick button's visibility must be set above before
        // this runs.
        actionLabel.setVisibleIf({
            FeatureFlags.FlagValues.loyaltyAddToCardTextEnabled && pickButton.visibility == View.VISIBLE
        }, View.GONE)
        if (actionLabel.visibility == View.VISIBLE) {
            // The label text follows offer.picked, while the button's activated state follows
            // isPickedOffer().
            if (offer.picked) {
                actionLabel.text = itemView.context.getString(StringResources.offerLabelLive)
            } else {
                actionLabel.text = itemView.context.getString(StringResources.offerLabelDefault)
            }
            // Sized to fit the wider of the two label texts
            val lParams = labelContainer.layoutParams
            lParams.width = labelWidth.roundToInt()
            labelContainer.layoutParams = lParams
        }
        // A pick listener is only attached to a visible, not yet picked button; otherwise it is
        // cleared so a recycled holder cannot report a pick for an old offer.
        if (showPickButton && !pickButton.isActivated) {
            pickButton.setOnClickListener { onPickClick(this, offer, it) }
        } else {
            pickButton.setOnClickListener(null)
        }
        // View.INVISIBLE is passed as the fallback instead of GONE, keeping the row heights
        // stable.
        priceText.setTextWithFallback(offer.reward, View.INVISIBLE)
        descriptionText.setSpannableText(offer.buildTitleText(itemView.context), View.INVISIBLE)

        val badge = offer.getOfferBadge()
        // The badge status and text are only set when getOfferBadge() returns a badge.
        badgeView.setVisibleIf({ badge != null }, View.INVISIBLE) {
            badge?.let { badgeView.setStatusRes(it.badgeStatus, it.stringResId) }
        }

        val context = itemView.context
        expiryText.setTextWithFallback(offer.buildDates(context, true), View.INVISIBLE)

        // The LIST image variant is loaded at the thumbnail's layout width; noFade skips Picasso's
        // fade-in when a reused cell is rebound.
        Picasso.with(itemView.context)
                .load(offer.getOfferImageInfo(LoyaltyOfferImageUsage.LIST).imageUrl)
                .resizeWidth(thumbnailImage.layoutParams.width)
                .blur(itemView.resources.getDimensionPixelSize(DimenIds.offerImageBlur).toFloat())
                .placeholder(StringIds2.offerImageFallback)
                .noFade()
                .into(thumbnailImage)

        // The banner image only shows when the offer's banner has a URL and the add-to-card text
        // flag is off, because the action label takes its place.
        bannerImage.setVisibleIf({
            offer.banner?.imageUrl != null && !FeatureFlags.FlagValues.loyaltyAddToCardTextEnabled
        })
        offer.banner?.imageUrl?.let {
            Picasso.with(itemView.context).load(it).fit().centerInside()
                    .placeholder(StringIds2.offerImageFallback)
                    .noFade()
                    .into(bannerImage)
        }

        // Passed as a lambda, so redeemed offers show a dimmed price and description.
        setDimmed({ offer.isRedeemedOffer() }, priceText, descriptionText)
    }

    /**
     * Reports the tapped view itself together with the cell-click token.
     */
    private fun <ACTION> onCellClick(holder: LoyaltyOfferViewHolder<ACTION>, offer: LoyaltyOffer, view: View) {
        holder.listener.onItemClick(view, offer, holder.actionCellClicked)
    }

    private fun <ACTION> onPickClick(holder: LoyaltyOfferViewHolder<ACTION>, offer: LoyaltyOffer, view: View) {
        // Marks the button as picked at once, before any rebind happens.
        view.isActivated = true
        // Removing the listener stops a second tap from reporting the same pick twice.
        holder.pickButton.setOnClickListener(null)
        // Reports the whole cell view rather than the button, with the pick token.
        holder.listener.onItemClick(holder.itemView, offer, holder.actionOfferPicked)
    }
}
