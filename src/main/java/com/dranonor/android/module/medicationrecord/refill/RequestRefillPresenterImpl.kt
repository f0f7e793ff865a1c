/*
 * Drives a refill request screen: it loads a profile's medication records for a third-party link,
 * keeps the selected ones, finds the pharmacy store through the link, and submits a refill request
 * for them. The lateinit ids must be set by initialize before requestData or loadData run.
 * requestData emits a Triple of store, displayed items and request metadata, and it seeds the
 * shared refillRequest with the store's defaults. The selection methods then adjust that request
 * or only track analytics, and loadData submits it, ending in handleRefillSuccess or
 * handleRefillError.
 */
package com.dranonor.android.module.medicationrecord.refill

import io.reactivex.Observable
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import app.banner.TelviRenBannerController
import app.errors.AppError
import app.ui.detail.AbstractDataFragment
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionRefillRequestCompletedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionRefillRequestConfirmClickedEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.medicationrecord.RefillRequestMetadata
import com.dranonor.android.network.model.medicationrecord.identifier
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.StoreProvider
import java.util.Date
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class RequestRefillPresenterImpl : AbstractDataFragment<Triple<Store, List<MedicationItem>, RefillRequestMetadata>, RequestRefillView>(), RequestRefillPresenter {

    private lateinit var profileId: String

    @Inject
    lateinit var provider: PrescriptionProvider

    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var storeProvider: StoreProvider

    @Inject
    lateinit var telviRenManager: TelviRenBannerController

    private lateinit var thirdPartyLinkId: String
    private var pickUpDate: Date? = null
    private var deliveryWindow: Period? = null
    private lateinit var medicationItemsIds: List<String>
    private var store: Store? = null
    /**
     * There is one instance for the screen's lifetime. Each requestData run overwrites its date
     * with the store default, so a reload drops a pickup date the user already picked.
     */
    private val refillRequest = RefillRequestMetadata()
    /**
     * This is null until a load succeeds, and loadData then submits nothing.
     */
    private val currentItems: List<MedicationItem>?
        get() {
            return data?.second
        }

    companion object {

        /**
         * These are the keys given to subscribeEnum, one for the data load and one for the refill
         * submission.
         */
        private enum class RxSubscription {
            RX_GET,
            RX_REFILL
        }
    }

    override fun selectPeriod(period: Period) {
        // A local copy lets the nullable property smart-cast. Only the change is tracked, and the
        // chosen period is never written into refillRequest.
        val deliveryWindow = deliveryWindow
        if (deliveryWindow != null) {
            dranonorTracker.trackEvent(AnalyticsEventFactory.deliveryWindowChangedEvent(deliveryWindow.start, period.start))
        }
    }

    override fun isContentLoaded(): Boolean {
        // Content counts as loaded only when data exists and no error is set.
        return data != null && error == null
    }

    override fun selectPickUpDate(date: Date) {
        // Tracks a change only from a loaded default date; the request takes the picked date.
        pickUpDate?.let {
            dranonorTracker.trackEvent(AnalyticsEventFactory.refillPickupChangedEvent(it, date))
        }
        refillRequest.date = date
    }

    override fun loadData() {
        // The confirm event is tracked before the items are checked, so it fires even when nothing
        // gets submitted.
        dranonorTracker.trackEvent(AnalyticsPrescriptionRefillRequestConfirmClickedEvent(thirdPartyLinkId, refillRequest.contactPhoneNumber))
        view?.showLoading(StringResources.refillRequestLoading)
        currentItems?.let { medicationItems ->
            val observable =
                    if (FeatureFlags.FlagValues.bundlingPrescriptionsEnabled) {
                        provider.submitRefillRequests(profileId, medicationItems, refillRequest)
                    } else {
                        provider.submitRefillRequest(profileId, medicationItems.last(), refillRequest)
                    }
            // No values are used, so success is handled in the completion callback. Passing true
            // to observeOn delays an error until queued emissions are delivered.
            subscribeEnum(RequestRefillPresenterImpl.Companion.RxSubscription.RX_REFILL, observable.toObservable<Unit>()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true), { Void -> },
                    { t -> handleRefillError(t) }, {
                handleRefillSuccess()
            })
        }
    }

    private fun handleRefillSuccess() {
        // A success event carries a null error code and an empty error array.
        dranonorTracker.trackEvent(AnalyticsPrescriptionRefillRequestCompletedEvent(null, arrayOf(), true, refillRequest.getPharmacyIdentifier(), refillRequest.getPrescriptionType(), refillRequest.getItemCount(), refillRequest.getPharmacyAddress()))
        telviRenManager.incrementPharmacyActions()
        view?.apply {
            hideProgress()
            showToastRes(StringResources.refillRequestSuccess)
            close()
        }
    }

    private fun handleRefillError(t: Throwable) {
        Timber.e(t)
        // A failure event uses the code from AppError.codeOf and tags the error as API_ERROR.
        dranonorTracker.trackEvent(AnalyticsPrescriptionRefillRequestCompletedEvent(AppError.codeOf(t), arrayOf(AnalyticsErrorsEnum.API_ERROR), false, refillRequest.getPharmacyIdentifier(), refillRequest.getPrescriptionType(), refillRequest.getItemCount(), refillRequest.getPharmacyAddress()))
        view?.apply {
            hideProgress()
            showError(t)
        }
    }

    /**
     * Delivery dates are ignored and change nothing in the request.
     */
    override fun selectDeliveryDate(date: Date) = Unit

    override fun selectProvince(province: CanadianProvinces) {
        dranonorTracker.trackEvent(AnalyticsEventFactory.provinceChangedEvent(province.name))
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // A null bundle or a missing key throws IllegalArgumentException, and the keys are checked
        // in the order profile, link, ids.
        profileId = args?.getString("profile-id") ?: throw IllegalArgumentException("Missing Profile Id")
        thirdPartyLinkId = args?.getString("thirdpartylink-id")
                ?: throw IllegalArgumentException("Missing Third Party Link Id")
        // The ids arrive comma-separated, so "a,b" becomes ["a","b"], and the last entry is the
        // one filterMedicationItems moves to the end.
        medicationItemsIds = args?.getString("medication-request-ids")?.split(",") ?: throw IllegalArgumentException("Missing Selected Medication Request Ids")
    }

    override fun requestData(force: Boolean) {
        // Records lead to the filtered items, then the first item's third-party link, then the
        // link's storeNumber, then the store, and finally the Triple.
        provider.fetchMedicationRecords(profileId, thirdPartyLinkId, force).flatMap { items ->
            val medicationItems = filterMedicationItems(items)
            val thirdPartyProcessorId = medicationItems.firstOrNull()?.lastMedicationRequest?.let { it.thirdPartyLinkId() }
            if (thirdPartyProcessorId == null) {
                // The error is reported directly and the stream completes with no value, so
                // onLoadEnd still runs through the completion callback.
                onLoadError(IllegalStateException("Third party should not be null to load related info"))
                return@flatMap Observable.empty()
            }
            // When the link has no storeNumber in its linkData, the load fails with "No store
            // found".
            lmsProvider.getThirdPartyLink(thirdPartyProcessorId).toObservable().flatMap { thirdPartyLink ->
                thirdPartyLink.linkData?.getString("storeNumber")?.let { storeNumber ->
                    storeProvider.fetchStore(storeNumber).map { store ->
                        this.store = store

                        // The store's first pickup time is the default date, or null if the store
                        // lists none, which is only logged as an anomaly.
                        pickUpDate = store.pickUpDateTimesOrEmpty.firstOrNull()
                        deliveryWindow = store.deliveryHoursOrEmpty.firstOrNull()

                        if (pickUpDate == null) Anomaly.STORE_NO_PICK_UP_HOURS.log("Refill - Store id: ${store.id}")

                        // A missing delivery window is logged only while the reflexRx flag is on.
                        if (FeatureFlags.FlagValues.reflexRxEnabled && deliveryWindow == null)
                            Anomaly.STORE_NO_DELIVERY_WINDOW.log("Refill - Store id: ${store.id}")

                        refillRequest.date = pickUpDate
                        // Pickup is the default dispatch method, even when pickUpDate is null.
                        refillRequest.dispatchMethod = FulfillmentMethod.PickUp(pickUpDate)
                        refillRequest.selectedPharmacy = ActivePharmacyThirdPartyLink(store, thirdPartyLink)
                        // Matches on `identifier` and uses the unfiltered `items`, while the
                        // displayed list matches `lastMedicationRequest.id` and keeps only
                        // MedicationItem entries. The two lists can therefore differ.
                        refillRequest.medicationRecordItems = items.filter { medicationItemsIds.contains(it.identifier) }
                        Triple(store, medicationItems, refillRequest)
                    }
                }
                        ?: Observable.error(IllegalArgumentException("No store found"))
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                ?.let { completable ->
                    subscribeEnum(RequestRefillPresenterImpl.Companion.RxSubscription.RX_GET, completable,
                            { onLoadSuccess(it) },
                            { onLoadError(it) },
                            { onLoadEnd() })
                }
    }

    private fun filterMedicationItems(medicationRecordItems: List<MedicationRecordItem>): List<MedicationItem> {
        // Records are kept only if they are MedicationItem entries whose latest request id was
        // selected, and the source order is preserved.
        return medicationRecordItems.filterIsInstance<MedicationItem>()
                .filter { medicationItemsIds.contains(it.lastMedicationRequest.id) }
                .toMutableList()
                .apply {
                    // For example, with ids a,b,c and kept items [c,a,b], c is moved to the end,
                    // giving [a,b,c]. singleOrNull returns null for zero or several matches, and
                    // in that case the order stays as it is.
                    this.singleOrNull { it.lastMedicationRequest.id == medicationItemsIds.last() }?.let {
                        remove(it)
                        add(it)
                    }
                }
    }
}
