/*
 * Drives an account settings screen: on initialization it shows the active profile's email and,
 * when a remote flag is on, asks whether a loyalty profile is linked. Changing email or password
 * and deleting the account each run an Rx stream from userProfileProvider on the io scheduler.
 * Each delivers its result on the Android main thread and is registered under its own
 * RxSubscriptions key. Loyalty unlinking and the link check instead launch coroutines on
 * ioDispatcher and switch to mainDispatcher before touching the view. Every outcome ends in a
 * private callback that may track an analytics event, hides progress and updates the view, with
 * failures routed through handleError.
 */
package com.dranonor.android.module.account

import android.os.Bundle
import app.analytics.AnalyticsEventFactory
import app.errors.AppError
import app.mvp.BusPresenter
import app.result2.RequestResult
import com.dranonor.android.RemoteConfig
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsCodeVerificationCodeSentEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsSettingsAccountDeletionValidatedEvent
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.CrashReporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loyalty.data.LoyaltyRepository
import app.loyalty.link2.IsLoyaltyProfileLinkedUseCase
import app.loyalty.link2.IsLinkedResult
import app.util2.Logger
import java.io.IOException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AccountPresenterImpl : BusPresenter<EmailPasswordViewCallbacks>(), EmailPasswordView {

  @Inject
  lateinit var ioDispatcher: CoroutineDispatcher
  @Inject
  lateinit var userProfileProvider: UserProfileProvider
  @Inject
  lateinit var unlinkLoyaltyAccountUseCase: LoyaltyRepository
  @Inject
  lateinit var isLoyaltyProfileLinkedUseCase: IsLoyaltyProfileLinkedUseCase
  @Inject
  lateinit var remoteConfigWrapper: CrashReporter

  /**
   * The email passed to showEmail is null when there is no active profile or it has no
   * identifiers, since each step of the chain is a safe call. The loyalty check is started last
   * and finishes asynchronously.
   */
  override fun initialize(args: Bundle?) {
    super.initialize(args)

    runOnView { v ->
      v.showEmail(userProfileManager.getActiveProfile()?.identifiers?.email)
    }

    checkIsLoyaltyAccountLinked()
  }

  private fun checkIsLoyaltyAccountLinked() {
    // When the flag is off nothing is launched, so setEmailLinked is never called from here.
    if (remoteConfigWrapper.isEnabled(RemoteConfig.Config.ENABLE_LOYALTY)) {
      scope.launch(ioDispatcher) {
        val loyaltyLinkedResult = isLoyaltyProfileLinkedUseCase.invoke()

        withContext(mainDispatcher) {
          // Any result other than IsLinkedResult.Success, failures included, is shown as not
          // linked. The switch to mainDispatcher keeps the view call off the io dispatcher.
          runOnView { view?.setEmailLinked(loyaltyLinkedResult is IsLinkedResult.Success) }
        }
      }
    }
  }

  /**
   * Delete account failed callback
   */
  private fun onDeleteAccountFailed(error: Throwable) {
    // The failure event carries one API_ERROR entry plus the code AppError derives from the
    // throwable. The success event below sends an empty array and a null code.
    dranonorTracker.track(AnalyticsSettingsAccountDeletionValidatedEvent(
        false,
        arrayOf(AnalyticsErrorsEnum.API_ERROR), AppError.codeOf(error)))
    handleError(error)
  }

  /**
   * Delete account succeeded callback
   */
  private fun onDeleteAccountSucceeded() {
    dranonorTracker.track(AnalyticsSettingsAccountDeletionValidatedEvent(true, arrayOf(), null))
    view?.hideProgress()
  }

  private fun onLoyaltyDeleteFailed(error: Throwable) {
    handleError(error)
  }

  private fun onLoyaltyDeleteSucceeded() {
    view?.hideProgress()
    // Unlinking clears the linked indicator directly, without running the link check again.
    view?.setEmailLinked(false)
  }

  private fun onValidateEmailFailed(error: Throwable) {
    // Used for failures of both the validation stream in showCredentials and the email change in
    // submitCredentials, so both are tracked as an email change API error.
    dranonorTracker.track(AnalyticsEventFactory.emailChangeApiErrorEvent(AppError.codeOf(error)))
    handleError(error)
  }

  private fun onUpdateEmailSucceeded() {
    dranonorTracker.track(AnalyticsEventFactory.emailChangeSuccessEvent())
    view?.hideProgress()
    view?.showEmailUpdated()
  }

  private fun onValidateEmailSucceeded(emailPasswordModel: EmailPasswordModel) {
    dranonorTracker.track(AnalyticsCodeVerificationCodeSentEvent(true, arrayOf()))
    view?.hideProgress()
    view?.showModel(emailPasswordModel)
  }

  private fun onUpdatePasswordFailed(error: Throwable) {
    val errorCode = AppError.codeOf(error)
    dranonorTracker.track(AnalyticsEventFactory.passwordChangeApiErrorEvent(errorCode))
    // A failure whose code equals the APIError entry's string is handled like a completed update:
    // progress is hidden and the updated message is shown, with no error displayed. Every other
    // code goes through handleError. The error event above is tracked in both branches.
    if (errorCode == APIError.UpdatePasswordFailed.errorCode) {
      view?.hideProgress()
      view?.showPasswordUpdated()
    } else {
      handleError(error)
    }
  }

  private fun onUpdatePasswordSucceeded() {
    dranonorTracker.track(AnalyticsEventFactory.passwordChangeSuccessEvent())
    view?.hideProgress()
    view?.navigateBack()
  }

  /**
   * Every failure callback ends here except the matched password code above.
   */
  private fun handleError(e: Throwable) {
    Logger.logError(e)
    view?.hideProgress()
    view?.showError(e)
  }

  override fun showCredentials(emailPasswordModel: EmailPasswordModel) {
    view?.showMessageRes(StringResources.validating_credentials)
    // Passing true to observeOn delays an error until items queued before it have been delivered
    // on the main thread. On completion the same model that was passed in is handed on to
    // showModel.
    subscribeType(RxSubscriptions.VALIDATE_EMAIL_PASSWORD,
        userProfileProvider.changeEmailPassword(emailPasswordModel)
            .toObservable<Unit>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true),
        onError = { this.onValidateEmailFailed(it) },
        onComplete = { this.onValidateEmailSucceeded(emailPasswordModel) })
  }

  override fun hideProgress() {
    // This override shows no progress message and hides nothing itself. It starts deletion of all
    // profiles, and progress is hidden by whichever callback then runs.
    subscribeType(RxSubscriptions.DELETE_ACCOUNT,
        userProfileProvider.deleteAllProfiles()
            .toObservable<Unit>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true),
        onError = { this.onDeleteAccountFailed(it) },
        onComplete = { this.onDeleteAccountSucceeded() })
  }

  override fun submitCredentials(email: String, password: String) {
    view?.showMessageRes(StringResources.updating_credentials)
    subscribeType(RxSubscriptions.UPDATE_EMAIL,
        userProfileProvider.changeEmail(email, password)
            .toObservable<Unit>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true),
        onError = { this.onValidateEmailFailed(it) },
        onComplete = { this.onUpdateEmailSucceeded() })
  }

  override fun deleteLoyaltyAccount() {
    scope.launch(ioDispatcher) {
      // Each RequestResult case becomes a Throwable for onLoyaltyDeleteFailed: fixed
      // IllegalStateException or IOException messages for API, server and network failures, and
      // the carried throwable for UnknownError. No analytics event is tracked on either path.
      when (val result = unlinkLoyaltyAccountUseCase.unlinkAccount()) {
        is RequestResult.Success -> withContext(mainDispatcher) { onLoyaltyDeleteSucceeded() }
        is RequestResult.ApiFailure ->
          withContext(mainDispatcher) { onLoyaltyDeleteFailed(IllegalStateException("Api failure")) }
        is RequestResult.NetworkError ->
          withContext(mainDispatcher) { onLoyaltyDeleteFailed(IOException("No network connection")) }
        is RequestResult.ServerFailure ->
          withContext(mainDispatcher) { onLoyaltyDeleteFailed(IllegalStateException("Server failure")) }
        is RequestResult.UnknownError ->
          withContext(mainDispatcher) { onLoyaltyDeleteFailed(result.throwable) }
      }
    }
  }

  override fun submitChangedCredentials(current: String, updated: String) {
    view?.showMessageRes(StringResources.updating_credentials)
    // On success this navigates back instead of showing a message, unlike the email update.
    subscribeType(RxSubscriptions.UPDATE_PASSWORD,
        userProfileProvider.changePassword(current, updated)
            .toObservable<Unit>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true),
        onError = { this.onUpdatePasswordFailed(it) },
        onComplete = { this.onUpdatePasswordSucceeded() })
  }

  companion object {
    /**
     * Each of the four Rx operations passes its own key here to subscribeType.
     */
    private enum class RxSubscriptions {
      UPDATE_EMAIL, UPDATE_PASSWORD, DELETE_ACCOUNT, VALIDATE_EMAIL_PASSWORD
    }
  }

  /**
   * errorCode is matched against AppError.codeOf in onUpdatePasswordFailed.
   */
  private enum class APIError(val errorCode: String) {
    UpdatePasswordFailed("UpdatePasswordFailed")
  }

}
