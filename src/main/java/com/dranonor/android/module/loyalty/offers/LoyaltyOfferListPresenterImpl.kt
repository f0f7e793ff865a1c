/*
 * Loads loyalty offers for the tab that the attached view reports, flattens them into header and
 * offer rows, and lets the user pick an offer. requestData fetches on an io thread, builds the
 * rows with loadOfferSections and delivers them on the main thread under the RX_GET_DATA key. A
 * successful pick posts loyaltyOfferListRefresh on the bus. shouldHandleEvent accepts that event
 * only when handleEnumEvent(RX_GET_DATA) is false, and onBusEvent then reloads without forcing.
 */
package com.dranonor.android.module.loyalty.offers

import app.util2.RxBus
import app.util2.hashKey
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.loyalty.LoyaltyBanner
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.loyalty.LoyaltyOfferScheduleStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOffers
import com.dranonor.android.network.providers.LoyaltyProvider
import javax.inject.Inject
import kotlin.math.abs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyOfferListPresenterImpl(): BaseListPresenter<LoyaltyOfferItem, LoyaltyOfferTabScreen>()
    , LoyaltyOfferListView {

    /**
     * Injected, and it must be set before requestData or pickOffer runs, or the lateinit access
     * throws.
     */
    @Inject lateinit var loyaltyProvider: LoyaltyProvider

    override fun shouldHandleEvent(event: RxBus.Event) =
        when (event.key) {
            ViewIds.loyaltyOfferListRefresh -> !handleEnumEvent(RxSubscription.RX_GET_DATA)
            else -> false
        }

    /**
     * A refresh reloads the stored offers (picks included) once the tab's view is attached again:
     * the view tells which tab's offers to list, so a tab in the background reloads when it shows.
     */
    override fun onBusEvent(event: RxBus.Event) = runOnViewActive { requestData(false) }

    /**
     * LinkedHashMap keeps banners in order of first appearance, and a null banner is a key of its
     * own. For example, offers with brands A, B, A give {A=[1st, 3rd], B=[2nd]}.
     */
    fun groupOffersByBanner(offers: List<LoyaltyOffer>): Map<LoyaltyBanner?, List<LoyaltyOffer>> {
        val outcome = LinkedHashMap<LoyaltyBanner?, MutableList<LoyaltyOffer>>()
        offers.forEach { offer ->
            outcome.getOrPut(offer.getBannerBrand()) { mutableListOf() } += offer
        }
        return outcome
    }

    /**
     * A null banner falls back to the generic suggestion header.
     */
    fun getBannerTitleResId(loyaltyBanner: LoyaltyBanner?): Int {
        return loyaltyBanner?.sectionTitleId ?: StringResources.loyalty_offer_suggestion_header
    }

    override fun requestData(force: Boolean) {
        // force goes straight to the provider. The true flag on observeOn delays errors so that
        // values already emitted reach the main thread before the error does.
        val observable = loyaltyProvider.getOffers(force)
            .map { loadOfferSections(it).toList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)
        // Uses the same key that shouldHandleEvent checks before it accepts a refresh.
        subscribeRx(RxSubscription.RX_GET_DATA, observable,
            { onLoadSuccess(it) }, { onLoadError(it) }, { onDataLoaded() })
    }

    /**
     * Builds the rows lazily, so getView is read only when toList iterates the sequence on the io
     * thread. With no view or no tab, the sequence is empty.
     */
    fun loadOfferSections(offers: LoyaltyOffers): Sequence<LoyaltyOfferItem> {
        return sequence {
            val currentTab = getView()?.getTab() ?: return@sequence

            // A single counter for the banner sections and the future section gives each section a
            // distinct ordinal in its id.
            var subSection = 0
            val tabOffers = batches(offers.results, currentTab)
                // Drops the WellCa banner group from the banner sections.
                val bannerGroups = groupOffersByBanner(tabOffers).filter { (banner, _) ->
                    banner != LoyaltyBanner.WellCa
                }
                bannerGroups.keys.forEach { banner ->
                    val list = bannerGroups[banner] ?: return@forEach
                    // A header row is emitted before every banner group, even when that group has
                    // no AVAILABLE offers.
                    yield(LoyaltyOfferHeaderItem(currentTab))
                    // Keeps AVAILABLE offers of this banner, sorted by rank. Offers with a null
                    // banner never pass, because the safe call yields null, not true.
                    val basketActivities = filterOffersByBanner(list,
                        LoyaltyOfferScheduleStatus.AVAILABLE, banner)
                    // With one banner group left, the generic suggestion title is used. For {A}
                    // that is the suggestion header, while for {A, B} each group gets its own
                    // banner title.
                    val sectionTitleResId = when (bannerGroups.keys.size) {
                        1 -> getBannerTitleResId(null)
                        else -> getBannerTitleResId(banner)
                    }
                    // The title is pluralised by the section's offer count, and it is null when no
                    // view is attached.
                    val sectionName2 = sectionOffers(sectionTitleResId, basketActivities)
                    // For example, a name whose hash is -7 in the second section gives id 7 + 2 =
                    // 9.
                    val sectionId = sectionIdentifier(sectionName2, ++subSection)
                    basketActivities.forEach {
                        // Every offer row carries its section's size, id, title and tab.
                        yield(LoyaltyTargetedOfferItem(it, basketActivities.size, sectionId, sectionName2, currentTab))
                    }
                }
                // Future offers come from all tab offers, WellCa included and regardless of
                // banner. They always come last and have no header row before them.
                val futureOffers = filterOffersByScheduleStatus(
                    tabOffers, LoyaltyOfferScheduleStatus.FUTURE)
                val sectionName3 =
                    sectionOffers(StringResources.loyalty_offer_future_header, futureOffers)
                val sectionId2 = sectionIdentifier(sectionName3, ++subSection)
                futureOffers.forEach {
                    yield(LoyaltyTargetedOfferItem(it, futureOffers.size, sectionId2, sectionName3, currentTab))
                }
        }
    }

    /**
     * Keeps offers with the given status, ordered by ascending rank.
     */
    fun filterOffersByScheduleStatus(offers: List<LoyaltyOffer>,
                                     status: LoyaltyOfferScheduleStatus) =
        offers.filter { it.scheduleStatus == status }.sortedWith(OfferSortComparator())

    /** 按状态和品牌筛选并排序 */
    fun filterOffersByBanner(offers: List<LoyaltyOffer>, status: LoyaltyOfferScheduleStatus,
                             loyaltyBanner: LoyaltyBanner?): List<LoyaltyOffer> =
        offers.filter { it.scheduleStatus == status && it.getBannerBrand()?.equals(loyaltyBanner) == true }
            .sortedWith(OfferSortComparator())

    /** 分类id */
    fun sectionIdentifier(sectionName: String?, sectionCount: Int) = sectionCount + abs(sectionName?.hashCode() ?: 0)

    /**
     * Returns null when no view is attached.
     */
    fun sectionOffers(sectionStringResId: Int, offersInSection: List<LoyaltyOffer>): String? = getView()
        ?.getPluralString(sectionStringResId, offersInSection.size)

    /**
     * Keeps offers whose status is in the tab's statuses and whose type is in its types. A null
     * tab or null statuses yields an empty list.
     */
    fun batches(
        offers: List<LoyaltyOffer>,
        tab: LoyaltyOfferTab?
    ) = offers.filter { tab != null && tab.statuses?.contains(it.status) == true && tab.types.contains(it.type)
    }

    override fun pickOffer(offer: LoyaltyOffer, onSuccess: () -> Unit) {
        val key = RxSubscription.RX_PUT_PICKED_OFFER.hashKey(offer.id)
        val observable = loyaltyProvider.pickOffer(offer).toObservable<Void>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The emitted value is ignored. An error is shown on the view and followed by updateView,
        // and onSuccess runs only after the refresh event is posted.
        subscribeWith(key, observable, IgnoreVoidResult,
            { getView()?.showError(it); updateView() },
            // A stored pick refreshes the tabs' lists, so the picked tab lists it.
            SuccessCallbackWrapper { eventBus.post(RxBus.Event(ViewIds.loyaltyOfferListRefresh)); onSuccess() })
    }

    /**
     * RX_GET_DATA is also the key checked before a refresh event is handled.
     */
    private enum class RxSubscription {
        RX_GET_DATA, RX_PUT_PICKED_OFFER
    }
}
