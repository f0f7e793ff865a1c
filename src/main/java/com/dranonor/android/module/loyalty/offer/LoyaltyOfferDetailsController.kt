package com.dranonor.android.module.loyalty.offer

import models.OfferBannerModel
import models.OfferDescriptionModel
import models.OfferImageModel
import models.OfferLegalModel
import models.OfferPickModel
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.module.loyalty.LoyaltyOfferImageUsage
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import loyalty.getOfferImageInfo
import loyalty.isEmptyOffer

/**
 * Renders one offer as a vertical list of optional sections; both click callbacks must be set
 * before the first build, since they are lateinit.
 */
class LoyaltyOfferDetailsController : TypedEpoxyController<LoyaltyOffer>() {
    lateinit var onClickPickedOffer: (LoyaltyOffer) -> Unit
    lateinit var onClickOfferLink: (LoyaltyOffer) -> Unit

    override fun buildModels(offer: LoyaltyOffer) {
        // Ids count up from 1 in build order, so an omitted section shifts the ids of every
        // section after it.
        var id = 0
        val aspectRatio = offer.getOfferImageInfo(LoyaltyOfferImageUsage.DETAIL).aspectRatio
        val imageUrl = offer.getOfferImageInfo(LoyaltyOfferImageUsage.DETAIL).imageUrl

        if (imageUrl != null) {
            OfferImageModel()
                .id(++id) // starting id
                .imageUrl(imageUrl)
                .aspectRatio(aspectRatio)
                .addTo(this)
        }

        // WellCa offers get no link banner; their pick action opens the link instead.
        if (offer.link != null && offer.bannerBrand != LoyaltyBanner.WellCa) {
            OfferBannerModel()
                .id(++id) // new id
                .offer(offer)
                .onClickListener(onClickOfferLink)
                .addTo(this)
        }

        if (!offer.isEmptyOffer()) {
            OfferPickModel()
                .id(++id) // new id
                .offer(offer)
                .onClickListener(onClickPickedOffer)
                .addTo(this)
        }

        offer.longDescription?.let { description ->
            OfferDescriptionModel()
                .id(++id) // new id
                .description(description)
                .addTo(this)
        }

        offer.legalTermsAndConditions?.let { terms ->
            OfferLegalModel()
                .id(++id) // new id
                .terms(terms)
                .addTo(this)
        }
    }
}
