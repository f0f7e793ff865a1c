/*
 * Loads the data for the prescription details screen and closes the screen when that prescription
 * is refilled. initialize must run first: it reads the profile, third-party link and medication
 * request ids from the arguments, then starts listening on the event bus. requestData fetches the
 * medication item. Only when the item's last dispense has no estimated pickup date does it follow
 * the request's third-party link to a store number and fetch that store. It emits the item paired
 * with the store, or with null. The bus subscription lives until onDestroy.
 */
package com.dranonor.android.module.medicationrecord.details.prescription

import io.reactivex.Observable
import android.os.Bundle
import android.util.Pair
import com.dranonor.android.StringResources2
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getEstimatedPickUpDate
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.StoreProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrescriptionDetailsPresenterImpl :
    AbstractDataFragment<Pair<MedicationItem, Store?>, PrescriptionDetailsView>(),
    ContentPresenter<PrescriptionDetailsView> {

    @Inject
    lateinit var provider: PrescriptionProvider

    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var storeProvider: StoreProvider

    private var subscription: Disposable? = null


    override fun requestData(force: Boolean) {
        // Uses the three ids set in initialize; calling this earlier throws because they are
        // lateinit. Work runs on the io scheduler and results arrive on the main thread, where
        // passing true lets an error wait behind values already queued.
        val call = provider.getMedicationItem(profileId, thirdPartyLinkId, medicationRequestId)
            .flatMap { item ->
                if (item.lastMedicationDispense.getEstimatedPickUpDate() == null) {
                    val processorId = item.lastMedicationRequest.thirdPartyLinkId()
                    lmsProvider.getThirdPartyLink(processorId)
                        .toObservable()
                        .flatMap { link ->
                            val storeNumber = link.linkData?.getString("storeNumber")
                            // A link without linkData or without a storeNumber entry still yields
                            // the item, paired with a null store, so the screen shows without the
                            // help row.
                            if (storeNumber != null) {
                                storeProvider.fetchStore(storeNumber)
                                    .map { response ->
                                        // Create a pair and emit on map
                                        Pair(item, response)
                                    }
                            } else {
                                Observable.just(Pair<MedicationItem, Store?>(item, null))
                            }
                        }
                } else {
                    // An item that already has a pickup date needs no store, so no link or store
                    // request is made.
                    Observable.just<Pair<MedicationItem, Store?>>(Pair(item, null))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        subscribeEnum(RxSubscription.RX_GET, call, ::onLoadSuccess, ::onLoadError, ::onLoadEnd)

    }

    @Suppress("LongMethod")
    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // Any missing argument throws IllegalArgumentException, so the presenter cannot start
        // without all three ids.
        profileId =
            args?.getString("profile-id") ?: throw IllegalArgumentException("Missing Profile Id")
        thirdPartyLinkId = args?.getString("thirdpartylink-id")
            ?: throw IllegalArgumentException("Missing Third Party Link Id")
        medicationRequestId = args?.getString("medication-request-id")
            ?: throw IllegalArgumentException("Missing Medication Request Id")

        // Subscribe to the refill event
        val refillSubscription = eventBus
            .events()
            .filter { event ->
                (event.key == StringResources2.REFILL_REQUEST_KEY && this.medicationRequestId == event.value)
            }
            .observeOn(AndroidSchedulers.mainThread(), true)

        // Only refill events for this same medication request pass the filter, and each one closes
        // the view once it is active. An error ends the subscription after being logged, so later
        // refills are no longer seen.
        subscription = refillSubscription
            .subscribe({
                runOnViewActive { view ->
                    view.close()
                }
            }, { throwable ->
                logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "refillSubscription", throwable)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the bus subscription so a refill after destruction no longer reaches
        // this presenter.
        subscription?.dispose()
        subscription = null
    }

    companion object {
        @Suppress("unused")
        private enum class RxSubscription {
            /**
             * Key passed to subscribeEnum for the load in requestData.
             */
            RX_GET,
        }
    }

    // region - Arguments References
    private lateinit var profileId: String
    private lateinit var thirdPartyLinkId: String
    private lateinit var medicationRequestId: String
    // endregion
}
