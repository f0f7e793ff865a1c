/*
 * Acts as the presenter for the manual refill form, loading a medication item and sending refill
 * requests through the injected PrescriptionProvider. initialize must run first, because it fills
 * the profile and third-party link ids that both requests use. The load in requestData and the
 * submit in submitRefill are both subscribed under the same RX_REFILL key. Both run on the io
 * scheduler and report back on the main thread. Submission outcomes are tracked for analytics and
 * shown on the view, which is closed on success.
 */
package com.dranonor.android.module.medicationrecord.refill.rx

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import app.errors.AppError
import app.errors.ResourceError
import app.util2.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.DataPresenter
import io.reactivex.schedulers.Schedulers
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsAddRefillListPrescriptionSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.model.medicationrecord.FulfillmentMethod
import com.dranonor.android.network.model.medicationrecord.ManualRefillPrescriptionDetailsMetaData
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.RefillRequestMetadata
import com.dranonor.android.network.providers.PrescriptionProvider
import com.mobsandgeeks.saripaar.ValidationError
import javax.inject.Inject

/**
 * ManualRefillPrescriptionPrescriptionDetailsImpl - Refill requests for a particular prescription
 */
class ManualRefillPrescriptionPrescriptionDetailsImpl : DataPresenter<MedicationItem, ManualRefillPrescriptionView>(), ManualRefillPrescriptionPresenter {

  companion object {
    /**
     * A list of subscriptions for this DataPresenter. Useful for managing rx subscriptions
     */
    private enum class RxSubscription {
      RX_REFILL
    }
  }

  @Inject
  lateinit var medicationRecordProvider: PrescriptionProvider

  /**
   * Optional. When it is absent, requestData fetches nothing.
   */
  private var uid: String? = null
  private lateinit var profileId: String
  private lateinit var thirdPartyLinkId: String

  /**
   * Every refill request from this presenter uses pickup as its dispatch method.
   */
  private val refillData = RefillRequestMetadata(
    dispatchMethod = FulfillmentMethod.PickUp()
  )

  override fun onUnauthorized() {
    // NOP
  }

  /**
   * Request the data we want
   */
  override fun requestData(force: Boolean) {
    // Copied to a local val so the null check smart-casts for the call below.
    val uid = this.uid

    // Without a uid there is nothing to fetch, so the presenter ends the load at once.
    if (uid == null) {
      onLoadEnd()
    } else {
      // Passing true to observeOn delays errors, so any items already emitted are delivered on the
      // main thread before onError.
      subscribeEnum(
        key = RxSubscription.RX_REFILL,
        observable = medicationRecordProvider.getMedicationItem(profileId, thirdPartyLinkId, uid)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread(), true),
        onNext = { onLoadSuccess(it) },
        onError = { onLoadError(it) },
        onComplete = { onLoadEnd() }
      )
    }
  }

  /**
   * Always null, and bindData ignores loaded items, so this presenter keeps no copy of the
   * medication item.
   */
  override fun getData(): MedicationItem? = null

  override fun bindData(data: MedicationItem) {

  }

  override fun initialize(args: Bundle?) {
    super.initialize(args)
    uid = args?.getString("uid")
    // A null args bundle also ends in this exception, because the safe call yields null.
    profileId = args?.getString("profile-id")
      ?: throw IllegalArgumentException("Missing Profile Id")
    thirdPartyLinkId = args?.getString("thirdpartylink-id")
      ?: throw IllegalArgumentException("Missing Third Party Link Id")
  }

  override fun showValidationErrors(context: Context, errors: List<ValidationError>) {
    // Validation failures are only tracked here. This presenter shows nothing to the user for
    // them.
    dranonorTracker.trackEvent(
      AnalyticsEventFactory
        .addRefillListSubmitFormErrorEvent(errors, false, null)
    )
  }

  override fun submitRefill(context: Context, manualMetaData: ManualRefillPrescriptionDetailsMetaData) {
    view?.showMessageRes(StringResources.refillSubmitMessage)
    // Success is signalled by completion, so the item callback does nothing. The request is turned
    // into an Observable of Unit to fit subscribeEnum.
    subscribeEnum(
      RxSubscription.RX_REFILL,
      medicationRecordProvider.requestRefill(
        thirdPartyLinkId, profileId, refillData, manualMetaData
      ).toObservable<Unit>()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread(), true),
      { },
      onError = { showSubmitError(it, context) },
      onComplete = { showSubmitSuccess() }
    )
  }

  private fun showSubmitError(e: Throwable, context: Context) {
    Logger.error(e)

    // The event is tracked even when no error code can be taken from the exception.
    dranonorTracker.trackEvent(
      AnalyticsEventFactory.addRefillListSubmitApiErrorEvent(AppError.codeOf(e))
    )

    // The error is shown only when an error code exists, and its message comes from
    // AppError.titleFor rather than from a fixed string.
    AppError.codeOf(e)?.let {
      view?.showError(
        ResourceError(
          titleResId = StringResources.refillSubmitErrorTitle,
          messageStr = AppError.titleFor(context, e)
        )
      )
    }
  }

  private fun showSubmitSuccess() {
    // An empty error array together with true marks a successful submit in this event.
    dranonorTracker.trackEvent(
      AnalyticsAddRefillListPrescriptionSubmitClickedEvent(emptyArray<AnalyticsErrorsEnum>(), true, null)
    )

    // Shows the success toast and then closes the view. Both steps are skipped if no view is
    // attached.
    view?.showToastRes(StringResources.refillSubmitSuccessMessage)
    view?.let {
      it.close()
    }
  }
}
