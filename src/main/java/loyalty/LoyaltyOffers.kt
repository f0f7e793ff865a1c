/*
 * Counts loyalty offers for the all, picked and targeted tabs, after first setting any offer the
 * flag repository reports as picked to PICKED status. Each count goes to the send callback under
 * its view id and is also returned in LoyaltyOfferCounts.
 */
package loyalty

import app.loyalty4.LoyaltyOfferCounts
import com.dranonor.android.ViewIds
import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTab
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.loyalty.LoyaltyOfferStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOfferType
import com.dranonor.android.network.model.loyalty.LoyaltyOffers

fun LoyaltyOffers.summarizeOffers(
    flagRepository: FlagRepository,
    send: (Int, Any) -> Unit
): LoyaltyOfferCounts {
    // This must run before counting, because pickedCount reads the statuses set here.
    results.forEach { offer: LoyaltyOffer ->
        offer.markPickedIfFlagged(flagRepository)
    }

    // Offers whose banner brand is WellCa are left out of the all count.
    val allCount = results.count {
        LoyaltyOfferTab.TAB_OFFERS_ALL.statuses.contains(it.status)
            && LoyaltyOfferTab.TAB_OFFERS_ALL.types.contains(it.type)
            && it.getBannerBrand() != LoyaltyBanner.WellCa
    }
    // Uses the picked tab's statuses with the all tab's types, and has no banner exclusion.
    val pickedCount = results.count {
        LoyaltyOfferTab.TAB_OFFERS_PICKED.statuses.contains(it.status)
            && LoyaltyOfferTab.TAB_OFFERS_ALL.types.contains(it.type)

    }
    val targetedCount = results.count {
        // Asks the flag repository directly rather than checking the status set above.
        it.type == LoyaltyOfferType.TARGETED && flagRepository.isPicked(
            FlagRepository.Type.OFFER,
            it
        )
    }
    send(ViewIds.allOffersCount, allCount)
    send(ViewIds.pickedOffersCount, pickedCount)
    send(ViewIds.targetedOffersCount, targetedCount.toLong())

    return LoyaltyOfferCounts(
        allCount,
        pickedCount,
        targetedCount
    )
}

fun LoyaltyOffer.markPickedIfFlagged(flagRepository: FlagRepository): Unit {
    // This only ever sets PICKED and never resets a status.
    if ( flagRepository.isPicked(FlagRepository.Type.OFFER, this)) {
        this.status = LoyaltyOfferStatus.PICKED
    }
}
