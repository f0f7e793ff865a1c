/*
 * Drives a prescription fill request screen: it loads the profile's pharmacy third-party links,
 * resolves each to its store details, and picks a default pharmacy and pickup date into one shared
 * FillRequestMetadata. The screen's data is a pair of that pharmacy list and the same metadata
 * object, so user actions (date, pharmacy or photo changes) edit the metadata in place and call
 * onLoadEnd to redraw without reloading. submitRequest sends the metadata, and both success and
 * failure are reported to analytics. initialize must run first, because it sets the lateinit ids
 * and the metadata that every other method reads.
 */
package com.dranonor.android.module.medicationrecord.fill

import io.reactivex.Observable
import android.os.Bundle
import android.util.Pair
import app.analytics.AnalyticsEventFactory
import app.banner.ExperienceRepository
import app.banner.TelviRenBannerController
import app.errors.AppError
import app.errors.CodedError
import app.errors.ResourceError
import app.filepicker.FileResult
import app.thirdparty.link.needsPharmacyProfileSurvey
import app.ui.detail.AbstractDataFragment
import app.util2.RxBus
import app.util2.documentUrl
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionFillRequestCompletedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionFillRequestConfirmClickedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionFillRequestPhotoRetakenEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionFillRequestStoreSwitchedEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.providers.DocumentProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.StoreProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.Logger
import java.util.Date
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class RequestFillPresenterImpl : AbstractDataFragment<
    Pair<ArrayList<ActivePharmacyThirdPartyLink>, FillRequestMetadata>,
    RequestFillView
    >(), RequestFillPresenter {

    companion object {
        /**
         * Keys under which each Rx pipeline is registered with subscribeEnum: loading, submitting
         * and photo upload each have their own key.
         */
        private enum class RxSubscription {
            RX_LOAD,
            RX_FILL,
            RX_RETAKE
        }
    }

    // region Lifecycle
    @Inject lateinit var documentProvider: DocumentProvider
    @Inject lateinit var provider: PrescriptionProvider
    @Inject lateinit var storeProvider: StoreProvider
    @Inject lateinit var lmsProvider: LMSProvider
    @Inject lateinit var telviRenManager: TelviRenBannerController

    @Inject lateinit var bffExperienceManager: ExperienceRepository

    private lateinit var profileId: String
    private lateinit var defaultThirdPartyLinkId: String
    // The same instance is emitted as the second element of the data pair, so edits made here are
    // what the view shows after onLoadEnd.
    private lateinit var fillRequestMetadata: FillRequestMetadata
    // Holds the selected store's first pickup time, not the user's chosen date; onDateSelected
    // uses it as the "from" value when it tracks a change.
    private  var pickupDate: Date? = null

    // Read once when the presenter is constructed, so later flag changes do not affect this
    // instance.
    private val isRxAndPrescriptionEnabled = FeatureFlags.FlagValues.reflexRxEnabled
            && FeatureFlags.FlagValues.manualPrescriptionEnabled

    override fun initialize(args: Bundle?) {
        super.initialize(args)

        // All three arguments are required; a null Bundle or any missing key throws, so the screen
        // cannot start half-configured.
        profileId = args?.getString("profile-id") ?: throw IllegalArgumentException("Missing Profile Id")
        defaultThirdPartyLinkId = args?.getString("thirdpartylink-id")
            ?: throw IllegalArgumentException("Missing Third Party Link Id")
        val photoUrl = args?.getString("photo-url")
            ?: throw IllegalArgumentException("Missing Photo Url")

        fillRequestMetadata = FillRequestMetadata(photoUrl)
    }

    override fun hasUnsavedChanges(): Boolean {
        // Counts as unsaved as soon as data has loaded without an error, even if the user changed
        // nothing.
        return data != null && error == null
    }
    // endregion

    // region RequestFillPresenter
    override fun submitRequest() {
        dranonorTracker.trackEvent(
            AnalyticsPrescriptionFillRequestConfirmClickedEvent(
                countNoteLength = fillRequestMetadata.size(),
                thirdpartyId = defaultThirdPartyLinkId,
                financialSystemStoreNumber = fillRequestMetadata.getPharmacyAddress())
        )

        // Submission goes ahead when the selected link needs the pharmacy profile survey or both
        // feature flags are on; otherwise only the unavailable message is shown.
        if (!fillRequestMetadata.getPharmacy()?.thirdPartyLink.needsPharmacyProfileSurvey() && !isRxAndPrescriptionEnabled) {
            view?.showError(ResourceError(StringResources.requestFillUnavailableTitle, StringResources.requestFillUnavailableMessage))
        } else {
            view?.showProgress(StringResources.requestFillProgress)

            // The submit call produces no items, so onComplete alone drives success; the true flag
            // delays errors until any queued items have been delivered on the main thread.
            subscribeEnum(
                RxSubscription.RX_FILL,
                provider.submitFillRequest(profileId, fillRequestMetadata)
                    .toObservable<Unit>()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true),
                onNext = { /* no-op */ },
                onError = { handleFillError(it) },
                onComplete = { handleFillSuccess() }
            )
        }
    }

    override fun onFileSelected(fileResult: FileResult) {
        runOnViewActive {
            // Show progress and upload photo
            it.showProgress(StringResources.photoUploadProgress)
            uploadFile(fileResult)
        }
    }

    override fun onDateSelected(date: Date) {
        // The change is tracked only when the current store has a first pickup time to compare
        // against.
        pickupDate?.let {
            dranonorTracker.trackEvent(AnalyticsEventFactory.fillPickupChangedEvent(it, date))
        }
        fillRequestMetadata.date = date
        // Ending the load again updates the view with the updated metadata.
        onLoadEnd()
    }

    override fun onTransferHelpClicked() {
        view?.openPharmacySurvey(profileId, fillRequestMetadata.getPharmacy()?.thirdPartyLink?.uid)
        // Forces a network reload after the survey opens so the pharmacy links reflect any change
        // it makes.
        refreshContent(true)
    }

    override fun openStorePicker() {
        data?.first?.let { pharmacies ->
            view?.showPharmacyPicker(
                pharmacies,
                fillRequestMetadata.getPharmacy())
        }
    }

    override fun onPharmacySelected(activePharmacyThirdPartyLink: ActivePharmacyThirdPartyLink) {
        // The store-switched event fires only when the uid differs, but reselecting the same
        // pharmacy still resets the date below.
        if (fillRequestMetadata.getPharmacy()?.thirdPartyLink?.uid
            != activePharmacyThirdPartyLink.thirdPartyLink.uid
        ) {
            data?.first?.let {
                dranonorTracker.trackEvent(
                    AnalyticsPrescriptionFillRequestStoreSwitchedEvent(
                        count = it.size
                    )
                )
            }
        }

        fillRequestMetadata.setPharmacy(activePharmacyThirdPartyLink)
        // Replaces any date the user picked with the new store's first pickup slot; a store with
        // no slots leaves the date null and logs an anomaly.
        pickupDate = activePharmacyThirdPartyLink.store.pickUpDateTimesOrEmpty.firstOrNull()
        if (pickupDate == null) {
            Anomaly.STORE_NO_PICK_UP_HOURS.log("Fill - Store id: ${fillRequestMetadata.getPharmacy()?.store?.id ?: "Unknown"}")
        }

        fillRequestMetadata.date = pickupDate
        onLoadEnd()
    }
    // endregion

    // region AbstractDataFragment
    override fun requestData(forceNetwork: Boolean) {
        subscribeEnum(
            RxSubscription.RX_LOAD,
            lmsProvider.getThirdPartyLinks(
                force = forceNetwork,
                types = listOf(ThirdPartyType.PHARMACY),
                anchorUid = profileId)
                .map { it.mapNotNull { it.thirdPartyLink } }
                .flatMap { thirdPartyLinks ->
                    Observable.fromIterable(thirdPartyLinks)
                        // Try to fetch all store details
                        .flatMap { thirdPartyLink ->
                            val storeId = thirdPartyLink.linkData?.getString("storeNumber")
                            if (storeId != null) {
                                // cache() keeps the store fetch from running again if the stream
                                // is resubscribed.
                                storeProvider.fetchStore(storeId).cache()
                                    .map {
                                        ActivePharmacyThirdPartyLink(
                                            store = it,
                                            thirdPartyLink = thirdPartyLink)
                                    }
                                    .onErrorResumeNext { e: Throwable ->
                                        if (AppError.codeOf(e) == "StoreNotFoundException") {
                                            Observable.empty()
                                        } else {
                                            Observable.error(e)
                                        }
                                    }
                            } else {
                                // One link without a storeNumber fails the entire load instead of
                                // being skipped.
                                Observable.error(IllegalArgumentException("No store found"))
                            }
                        }
                        // Collect into a list
                        .reduce(ArrayList<ActivePharmacyThirdPartyLink>(), { acc, pair ->
                            acc.add(pair)
                            acc
                        })
                        .toObservable()
                        .doOnNext { pair ->
                            if (pair.size == 0) {
                                // If there are no stores, fail the flow.
                                throw CodedError()
                            }

                            // Select the default third party link if available
                            fillRequestMetadata.setPharmacy(pair.firstOrNull {
                                it.thirdPartyLink.uid == defaultThirdPartyLinkId
                            } ?: pair.getOrNull(0))

                            pickupDate = fillRequestMetadata.getPharmacy()?.store?.pickUpDateTimesOrEmpty?.firstOrNull()
                            if (pickupDate == null) {
                                Anomaly.STORE_NO_PICK_UP_HOURS.log("Fill - Store id: ${fillRequestMetadata.getPharmacy()?.store?.id ?: "Unknown"}")
                            }
                            // Do not replace a date that was already set
                            fillRequestMetadata.date = fillRequestMetadata.date ?: pickupDate
                        }
                        .map { Pair(it, fillRequestMetadata) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            onNext = { onLoadSuccess(it) },
            onError = { onLoadError(it) },
            onComplete = { onLoadEnd() }
        )
    }

    // Reports the failure with the API error code, then hides progress and shows the error; the
    // screen stays open so the user can retry.
    private fun handleFillError(e: Throwable) {
        Logger.logError(e)

        // Log the failure to analytics
        dranonorTracker.trackEvent(
            AnalyticsPrescriptionFillRequestCompletedEvent(
                apiErrorReason = AppError.codeOf(e),
                errors = arrayOf(AnalyticsErrorsEnum.API_ERROR),
                isSuccess = false,
                dispenseSystem = fillRequestMetadata.getPharmacyIdentifier(),
                prescriptionType = fillRequestMetadata.getPrescriptionType(),
                financialSystemStoreNumber = fillRequestMetadata.getPharmacyAddress())
        )

        // Show the error to the user
        view?.let {
            it.hideProgress()
            it.showError(e)
        }
    }

    // Reports success, then posts the pharmacy's link uid on the event bus so other screens can
    // react, before closing this screen.
    private fun handleFillSuccess() {
        // Log the request to analytics
        dranonorTracker.trackEvent(
            AnalyticsPrescriptionFillRequestCompletedEvent(
                apiErrorReason = null,
                errors = arrayOf(),
                isSuccess = true,
                dispenseSystem = fillRequestMetadata.getPharmacyIdentifier(),
                prescriptionType = fillRequestMetadata.getPrescriptionType(),
                financialSystemStoreNumber = fillRequestMetadata.getPharmacyAddress())
        )

        // Increment mood meter
        telviRenManager.incrementPharmacyActions()

        // Notify listeners that the request was sent for this pharmacy
        eventBus.post(RxBus.Event(ViewIds.fillRequestSent, fillRequestMetadata.getPharmacy()?.thirdPartyLink?.uid))

        // Close the screen
        view?.let {
            it.hideProgress()
            it.showMessageRes(StringResources.requestFillSentMessage)
            it.close()
        }
    }

    // Upload failures only hide progress and show the error; the metadata keeps its previous photo
    // URL.
    private fun handleFileUploadError(error: Throwable) {
        Logger.logError(error)

        view?.let {
            it.hideProgress()
            it.showError(error)
        }
    }

    // Turns the uploaded file uid into a document URL through the experience repository, stores it
    // in the metadata, and redraws the screen.
    private fun handlePhotoUploaded(fileUid: String) {
        view?.hideProgress()

        // Log photo retaken to Analytics
        dranonorTracker.trackEvent(AnalyticsPrescriptionFillRequestPhotoRetakenEvent())

        fillRequestMetadata.photoUrl = fileUid.documentUrl(bffExperienceManager)
        onLoadEnd()
    }

    // cache() stops a resubscription from uploading the same file a second time; the upload emits
    // the new file's uid.
    private fun uploadFile(fileResult: FileResult) {
        subscribeEnum(
            RxSubscription.RX_RETAKE,
            documentProvider.uploadDocument(fileResult, profileId)
                .cache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            onNext = {
                handlePhotoUploaded(it)
            },
            onError = { handleFileUploadError(it) },
            onComplete = { /* no-op */ }
        )
    }
    // endregion
}
