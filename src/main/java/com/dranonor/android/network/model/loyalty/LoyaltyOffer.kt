/*
 * Models one loyalty offer decoded from JSON. It has a required id, type, schedule status, rank
 * and status, plus optional text, image, date and banner fields. It also serves as a dynamic list
 * item and a pickable item, with objectId mirroring id and picked computed by isPickedOffer. The
 * banner's brand is resolved by name through LoyaltyBanner.fromBrandName and cached after its
 * first access.
 */
package com.dranonor.android.network.model.loyalty

import loyalty.isPickedOffer
import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dynamiclist.model.DynamicListItemData
import java.util.Date
import com.dranonor.android.database.flags.PickableItem

@JsonClass(generateAdapter = true)
data class LoyaltyOffer(
  @Json(name = "id")
  val id: String,

  @Json(name = "type")
  val type: LoyaltyOfferType,

  @Json(name = "scheduleStatus")
  val scheduleStatus: LoyaltyOfferScheduleStatus,

  @Json(name = "rank")
  val rank: Int,

  @Json(name = "status")
  var status: LoyaltyOfferStatus,

  @Json(name = "image1Url")
  val image1Url: String?,

  @Json(name = "image2Url")
  val image2Url: String?,

  @Json(name = "imageAltText")
  val imageAltText: String?,

  @Json(name = "link")
  val link: String?,

  @Json(name = "title")
  val title: String?,

  @Json(name = "reward")
  val reward: String?,

  @Json(name = "shortDescription1")
  val shortDescription1: String?,

  @Json(name = "shortDescription2")
  val shortDescription2: String?,

  @JsonTzDateTime
  @Json(name = "expirationDate")
  val expirationDate: Date?,

  @JsonTzDateTime
  @Json(name = "effectiveDate")
  val effectiveDate: Date?,

  @Json(name = "banner")
  val banner: LoyaltyOfferBanner?,

  @Json(name = "longDescription")
  val longDescription: String?,

  @Json(name = "legalTermsAndConditions")
  val legalTermsAndConditions: String?,
) : DynamicListItemData, PickableItem {
  /**
   * Evaluated on every access and never stored, so it always reflects what isPickedOffer reports
   * at that moment.
   */
  override val picked: Boolean get() = isPickedOffer()
  private val bannerLazy = lazy {
    // Yields null when banner is absent or its name matches no brand, compared without regard to
    // case.
    banner?.name?.let { LoyaltyBanner.fromBrandName(it) }
  }
  /**
   * Copied once at construction; because id is a val, the two never diverge.
   */
  override val objectId: String = id

  fun getBannerBrand(): LoyaltyBanner? {
    return bannerLazy.value
  }

  // Identity equality; hash is based on the id only
  override fun equals(other: Any?): Boolean = super.equals(other)

  /**
   * Two distinct instances with the same id share a hash code, yet they are still unequal under
   * the identity equals above.
   */
  override fun hashCode(): Int = id.hashCode()
}
