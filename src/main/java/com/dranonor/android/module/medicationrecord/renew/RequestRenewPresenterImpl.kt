/*
 * Loads a medication item and the store linked to it, then sends the renewal request. initialize
 * must run first, since it reads the three ids from the arguments. requestData fetches the item,
 * then its third-party link, then the store named by the link's store number, and emits them as a
 * pair. submitRenewal sends the loaded item and reports success or failure to analytics and to the
 * view. Each request is subscribed under its own enum key.
 */
package com.dranonor.android.module.medicationrecord.renew

import io.reactivex.Observable
import android.os.Bundle
import android.util.Pair
import app.banner.TelviRenBannerController
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionRenewRequestCompletedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionRenewRequestConfirmClickedEvent
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.PrescriptionProvider
import com.dranonor.android.network.providers.StoreProvider
import app.errors.AppError
import javax.inject.Inject
import app.ui.detail.AbstractDataFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RequestRenewPresenterImpl : AbstractDataFragment<Pair<Store, MedicationItem>, RequestRenewView>(), RequestRenewPresenter {

  @Inject lateinit var provider: PrescriptionProvider

  @Inject lateinit var storeProvider: StoreProvider

  @Inject lateinit var lmsProvider: LMSProvider

  @Inject lateinit var telviRenManager: TelviRenBannerController

  /**
   * Set only in initialize; because these are lateinit, reading them before that throws.
   */
  private lateinit var profileId: String
  private lateinit var thirdPartyLinkId: String
  private lateinit var medicationRequestId: String

  /**
   * Runs on completion. It logs the success and completion events and counts a pharmacy action for
   * the banner. If a view is attached, it then hides progress, shows a toast and closes the view.
   */
  private fun completeRenewal() {
    dranonorTracker.track(AnalyticsPrescriptionRenewRequestConfirmClickedEvent(true, emptyArray(), null))
    dranonorTracker.track(AnalyticsPrescriptionRenewRequestCompletedEvent())
    telviRenManager.incrementPharmacyActions()
    view?.also {
      it.hideProgress()
      it.showToastRes(StringResources.renewRequestSent)
      it.close()
    }
  }

  /**
   * Logs the throwable, then tracks a failed confirm with the API error category and the error's
   * code. Finally it shows the error on the view.
   */
  private fun showRenewError(error: Throwable) {
    Timber.e(error)
    dranonorTracker.track(AnalyticsPrescriptionRenewRequestConfirmClickedEvent(false, arrayOf(AnalyticsErrorsEnum.API_ERROR), AppError.codeOf(error)))
    view?.also {
      it.hideProgress()
      it.showError(error)
    }
  }

  /**
   * Second half of the loaded pair; it is null until requestData succeeds.
   */
  private val medicationRequest: MedicationItem?
    get() = data?.second

  /**
   * With no loaded data, nothing is sent and no progress is shown.
   */
  override fun submitRenewal() {
    medicationRequest?.also {
      view?.showProgress(StringResources.sendingRenewRequest)
      // Work runs on the io scheduler and results arrive on the main thread. Only completion and
      // error are acted on, so onNext is empty.
      subscribeEnum(RxSubscription.RX_RENEW,
          provider.requestRenewal(profileId, it)
              .toObservable<Unit>()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread(), true),
          onNext = { /* Not used */},
          onError = { showRenewError(it) },
          onComplete = { completeRenewal() })
    }
  }

  override fun requestData(forceReload: Boolean) {
    // The store comes from the link of the item's last medication request, not from the
    // thirdPartyLinkId field. A link without a storeNumber fails the load with "No store found",
    // which goes to onLoadError.
    subscribeEnum(RxSubscription.RX_GET, provider.getMedicationItem(profileId, thirdPartyLinkId, medicationRequestId)
        .flatMap { item ->
          lmsProvider.getThirdPartyLink(item.lastMedicationRequest.thirdPartyLinkId()).toObservable().flatMap {
            it.linkData?.getString("storeNumber")?.let { storeNumber ->
              storeProvider.fetchStore(storeNumber)
                  .map { Pair(it, item) }
            } ?: Observable.error(IllegalArgumentException("No store found"))
          }
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread(), true),
        onNext = { onLoadSuccess(it) },
        onError = { onLoadError(it) },
        onComplete = { onLoadEnd() }
    )
  }

  override fun initialize(args: Bundle?) {
    super.initialize(args)
    // Each id is required; a null bundle or a missing key throws IllegalArgumentException.
    profileId = args?.getString("profile-id") ?: throw  IllegalArgumentException("Missing Profile Id")
    thirdPartyLinkId = args?.getString("thirdpartylink-id") ?: throw  IllegalArgumentException("Missing Third Party Link Id")
    medicationRequestId = args?.getString("medication-request-id") ?: throw IllegalArgumentException("Missing Medication Request Id")
  }

  /**
   * True only when data is loaded and no load error is recorded; the fragment reports this value
   * in its cancel event.
   */
  override val canRenew: Boolean
    get() = data != null && error == null

  private enum class RxSubscription {
    RX_GET, RX_RENEW;
  }
}
