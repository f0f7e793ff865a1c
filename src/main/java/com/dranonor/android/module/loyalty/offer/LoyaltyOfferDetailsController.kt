/*
 * Builds the offer detail screen as an Epoxy list: each build adds up to five rows in a fixed
 * order (detail image, link button, offer card, long description, legal terms) and skips any row
 * whose data or condition is missing. Both click callbacks are lateinit and are handed to models
 * during the build, so the host must assign them before data is set.
 */
package com.dranonor.android.module.loyalty.offer

import app.dranonor.models.DescriptionModel_
import app.dranonor.models.ImageModel_
import app.dranonor.models.LegalModel_
import app.dranonor.models.LoyaltyOfferModel_
import app.dranonor.models.OfferButtonModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.module.loyalty.LoyaltyOfferImageUsage
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import loyalty.getOfferImageInfo
import loyalty.isEmptyOffer
import javax.inject.Inject

class LoyaltyOfferDetailsController @Inject constructor() : TypedEpoxyController<LoyaltyOffer>() {
    /**
     * Reading either callback before it is assigned throws, so a build with a non-null offer needs
     * both set first.
     */
    lateinit var onClickPickedOffer: (LoyaltyOffer) -> Unit
    lateinit var onClickOfferLink: (LoyaltyOffer) -> Unit

    override fun buildModels(offer: LoyaltyOffer?) {
        if (offer == null) return
        // Ids depend on which rows exist. For example, the description gets id 2 when only the
        // image comes before it, but id 1 when there is no image.
        var id = 0
        val aspectRatio = offer.getOfferImageInfo(LoyaltyOfferImageUsage.DETAIL).ratio
        val imageUrl = offer.getOfferImageInfo(LoyaltyOfferImageUsage.DETAIL).imageUrl

        if (imageUrl != null) {
            ImageModel_()
                .id(++id) // starting id
                .url(imageUrl)
                .ratio(aspectRatio)
                .addTo(this)
        }

        // WellCa offers never get this button, even with a link; the fragment's pick handler opens
        // their link instead.
        if (offer.link != null && offer.getBannerBrand() != LoyaltyBanner.WellCa) {
            OfferButtonModel_()
                .id(++id) // new id
                .offer(offer)
                .onClick(onClickOfferLink)
                .addTo(this)
        }

        if (!offer.isEmptyOffer()) {
            LoyaltyOfferModel_()
                .id(++id) // new id
                .offer(offer)
                .onClickPickedOffer(onClickPickedOffer)
                .addTo(this)
        }

        offer.longDescription?.let { description ->
            DescriptionModel_()
                .id(++id) // new id
                .description(description)
                .addTo(this)
        }

        offer.legalTermsAndConditions?.let { terms ->
            LegalModel_()
                .id(++id) // new id
                .legal(terms)
                .addTo(this)
        }
    }
}
