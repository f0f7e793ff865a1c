/*
 * Enumerates two loyalty brands, each pairing a brand name with an offer-pick drawable id and a
 * section title string id, and looks entries up by offer banner or by brand name.
 */
package com.dranonor.android.network.model.loyalty

import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources

enum class LoyaltyBanner(
  val brandName: String,
  val offerPickDrawable: Int,
  val sectionTitleId: Int,
) {
  Rexall("Rexall", DrawableIds.rexallOfferPick, StringResources.rexallSectionTitle),
  WellCa("WellCa", DrawableIds.wellCaOfferPick, StringResources.wellCaSectionTitle);

  val drawableRes: Int get() = offerPickDrawable

  companion object {

    fun drawableResFor(
      loyaltyOfferBanner: LoyaltyOfferBanner?
    ): Int = findBanner(loyaltyOfferBanner).drawableRes

    // Falls back to Rexall when no entry matches
    private fun findBanner(
      loyaltyOfferBanner: LoyaltyOfferBanner?
    ): LoyaltyBanner = entries
      .firstOrNull { entry -> loyaltyOfferBanner?.equals(entry) == true }
      ?: Rexall

    fun fromBrandName(brandName: String?): LoyaltyBanner? {
      // Matching ignores case, so "wellca" yields WellCa, while a null or unmatched name yields
      // null.
      return LoyaltyBanner.entries.firstOrNull { brandName.equals(it.brandName, true) }
    }

  }
}
