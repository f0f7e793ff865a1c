/*
 * Loads a pharmacy's transfer details together with the user's profile, fills one
 * TransferRequestMetadata with the user's name, phone and selected pharmacy, and submits that
 * metadata as a transfer request. initialize must run first, because it reads the profile and
 * third-party link ids from the arguments and creates the metadata object that requestData,
 * onTransferClicked and submitTransferRequest all read or write. Loaded data goes to DataPresenter
 * through onLoadSuccess and is kept in transferInfo. A successful submit records analytics, writes
 * the names and phone back to the profile, posts a completion event and closes the view.
 */
package com.dranonor.android.module.medicationrecord.transfer

import android.os.Bundle
import android.util.Pair

import app.banner.ExperienceRepository
import app.errors.AppError
import app.errors.ResourceError
import app.mvp.DataPresenter
import app.thirdparty.link.needsPharmacyProfileSurvey
import app.user.profile.firstName
import app.user.profile.lastName
import app.util2.RxBus
import app.util2.retainDigits

import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionTransferRequestCompletedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionTransferRequestConfirmClickedEvent
import com.dranonor.android.network.model.medicationrecord.ActivePharmacyThirdPartyLink
import com.dranonor.android.network.model.medicationrecord.TransferRequestMetadata
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.StoreProvider
import com.dranonor.android.network.providers.UserProfileProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.Logger
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class RequestTransferPresenterImpl :
    DataPresenter<Pair<ArrayList<ActivePharmacyThirdPartyLink>, TransferRequestMetadata?>, RequestTransferView>(),
    RequestTransferPresenter {

    /**
     * Keys for subscribeEnum, one per request stream, so the load and the submit are tracked under
     * separate subscriptions.
     */
    private companion object {
        enum class RxSubscription {
            RX_TRANSFER,
            RX_TRANSFER_INFO
        }
    }

    @Inject lateinit var storeProvider: StoreProvider
    @Inject lateinit var lmsProvider: LMSProvider
    @Inject lateinit var medicationRecordProvider: PrescriptionProvider
    @Inject lateinit var featureFlags: ExperienceRepository
    @Inject lateinit var userProfileProvider: UserProfileProvider
    /**
     * Set in initialize from the "profile-id" argument; used for loading, submitting, launching
     * the survey and updating the profile.
     */
    private lateinit var profileId: String
    /**
     * Set in initialize from "thirdpartylink-id" and used only to fetch the transfer info.
     */
    private lateinit var defaultThirdPartyLinkId: String
    /**
     * Created once per initialize; requestData fills it, and the loaded Pair holds this same
     * object, so the submit sends whatever has been written into it by then.
     */
    private lateinit var transferRequestMetadata: TransferRequestMetadata
    /**
     * Null until bindData runs; getData returns it.
     */
    private var transferInfo: Pair<ArrayList<ActivePharmacyThirdPartyLink>, TransferRequestMetadata?>? = null

    override fun getData() = transferInfo

    override fun bindData(data: Pair<ArrayList<ActivePharmacyThirdPartyLink>, TransferRequestMetadata?>) {
        transferInfo = data
    }

    override fun onUnauthorized() {}

    /**
     * Only calls updateView; it does not call requestData.
     */
    override fun reload() {
        updateView()
    }

    /**
     * force is passed unchanged to both providers.
     */
    override fun requestData(force: Boolean) {

        // zip pairs one item from each source, so a result arrives only once both the transfer
        // info and the profile have been emitted; an error from either source fails the combined
        // stream.
        val getTransferInfo = Observables.zip(medicationRecordProvider.getTransferInfo(defaultThirdPartyLinkId, profileId,force),
                userProfileProvider.getProfileById(profileId,force))
        // Work runs on the io scheduler and results arrive on the main thread; the true flag
        // delays errors, so items already emitted are delivered before the error.
        subscribeEnum(
                RxSubscription.RX_TRANSFER_INFO,
                getTransferInfo
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                { transferInformationUserProfilePair ->

                    val transferInformation=transferInformationUserProfilePair.first
                    val userProfile=transferInformationUserProfilePair.second

                    // The loaded store and link are wrapped as the one pharmacy the screen lists.
                    val store = transferInformation.store
                    val thirdPartyLink = transferInformation.thirdPartyLink
                    val activePharmacyThirdPartyLink = ActivePharmacyThirdPartyLink(store, thirdPartyLink)


                    //Prefer the profile's values, falling back to the transfer's personal information.
                    transferRequestMetadata.userFirstName = userProfile.firstName()
                        ?: (transferInformation.personalInformation?.getString("firstName"))
                    transferRequestMetadata.userLastName = userProfile.lastName()
                        ?: (transferInformation.personalInformation?.getString("lastName"))
                    // The phone falls back the same way: a profile with no phonePrimary takes
                    // "phoneNumber" from the personal information, and if that is also absent the
                    // value stays null.
                    transferRequestMetadata.userPhoneNumber = userProfile.phonePrimary
                        ?: (transferInformation.personalInformation?.getString("phoneNumber"))
                    // Stored so that onTransferClicked and submitTransferRequest later read this
                    // pharmacy's link.
                    transferRequestMetadata.selectedPharmacy = activePharmacyThirdPartyLink
                    // The list always holds exactly this one pharmacy, paired with the shared
                    // metadata instance.
                    onLoadSuccess(Pair(arrayListOf(activePharmacyThirdPartyLink),transferRequestMetadata))
                },
                onError = {
                    onLoadError(it)
                },
                onComplete = {
                    onLoadEnd()
                }
        )
    }

    /**
     * Must run before requestData or any click handler, since it sets the lateinit fields; a null
     * Bundle or a missing key throws IllegalArgumentException.
     */
    override fun initialize(args: Bundle?) {
        super.initialize(args)
        profileId = args?.getString("profile-id")
                ?: throw IllegalArgumentException("Missing Profile Id")

        defaultThirdPartyLinkId = args?.getString("thirdpartylink-id")
                ?: throw IllegalArgumentException("Missing Third Party Link Id")

        // Each initialize starts from fresh metadata, discarding earlier values.
        transferRequestMetadata = TransferRequestMetadata()
    }

    /**
     * The link uid passed on is null until a load has succeeded and set selectedPharmacy.
     */
    override fun onTransferClicked() {
        //Launch  the new screen to ask follow up questions
        view?.openMedicationTransfer(profileId, transferRequestMetadata.selectedPharmacy?.thirdPartyLink?.uid)
        refreshContent(true)
    }

    /**
     * Submits only when needsPharmacyProfileSurvey() returns true for the selected link; otherwise
     * it shows the transfer-unavailable error and sends nothing.
     */
    override fun submitTransferRequest() {

        if (!transferRequestMetadata.selectedPharmacy?.thirdPartyLink.needsPharmacyProfileSurvey()) {
            view?.showError(ResourceError(
                    titleResId = StringResources.TRANSFER_UNAVAILABLE_TITLE,
                    messageResId = StringResources.TRANSFER_UNAVAILABLE_MESSAGE))
            return
        }

        // Both result handlers later call hideProgress on the view.
        view?.showMessageRes(StringResources.LOADING_TRANSFER)
        // The empty next handler ignores items; a failure goes to handleTransferError and
        // completion goes to handleTransferSuccess.
        subscribeEnum(
                RxSubscription.RX_TRANSFER,
                medicationRecordProvider.submitTransfer(profileId, transferRequestMetadata)
                        .toObservable<Unit>()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                { },
                ::handleTransferError,
                ::handleTransferSuccess)
    }

    /**
     * Logs the failure and records a confirm-clicked event marked unsuccessful, carrying the
     * error's code, the API_ERROR category and the chosen transfer option, then hides progress and
     * shows the error.
     */
    private fun handleTransferError(error: Throwable) {
        Logger.error(error)
        val errorDranonorTracker = dranonorTracker
        val error1 = AppError.codeOf(error)
        val analyticsErrorsEnum = AnalyticsErrorsEnum.API_ERROR
        val array = arrayOf(analyticsErrorsEnum)
        val toTransferChoice = transferRequestMetadata.transferChoice.asAnalytics()
        val analyticsPrescriptionTransferRequestConfirmClickedEvent = AnalyticsPrescriptionTransferRequestConfirmClickedEvent(error1, array, false, toTransferChoice)
        errorDranonorTracker.trackEvent(analyticsPrescriptionTransferRequestConfirmClickedEvent)


        view?.apply {
            hideProgress()
            showError(error)
        }
    }

    /**
     * Records a successful confirm-click with no error code and an empty error list, then a
     * completed event, then updates the profile and posts TRANSFER_COMPLETE with the link uid
     * before the view shows a toast and closes.
     */
    private fun handleTransferSuccess() {
        val dranonorTracker = dranonorTracker
        val array = arrayOf<AnalyticsErrorsEnum>()
        val toTransferChoice = transferRequestMetadata.transferChoice.asAnalytics()
        val analyticsPrescriptionTransferRequestConfirmClickedEvent = AnalyticsPrescriptionTransferRequestConfirmClickedEvent(null, array, true, toTransferChoice)
        dranonorTracker.trackEvent(analyticsPrescriptionTransferRequestConfirmClickedEvent)

        var dranonorTracker1 = dranonorTracker
        dranonorTracker1.trackEvent(AnalyticsPrescriptionTransferRequestCompletedEvent())

        // The profile write-back runs only on this success path, never after a failed submit.
        updateUserProfile()

        //Notify for new transfer order
        eventBus.post(RxBus.Event(ViewIds.TRANSFER_COMPLETE, transferRequestMetadata.selectedPharmacy?.thirdPartyLink?.uid))

        view?.apply {
            hideProgress()
            showToastRes(StringResources.TRANSFER_SUCCESS)
            close()
        }
    }

    /**
     * Copies the metadata's first name, last name and phone into the stored profile for profileId.
     */
    private fun updateUserProfile() {
        userProfileProvider.updateProfileById(profileId) { userProfile ->

            val firstName = transferRequestMetadata.userFirstName
            val lastName = transferRequestMetadata.userLastName
            val phoneNumber = transferRequestMetadata.userPhoneNumber

            // The phone goes through retainDigits; a null phone skips that call and passes null.
            userProfile.update(
                    firstName = firstName,
                    lastName = lastName,
                    phonePrimary = phoneNumber?.retainDigits())
        }
    }

}
