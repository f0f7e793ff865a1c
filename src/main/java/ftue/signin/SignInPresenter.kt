package ftue.signin

import app.analytics.AnalyticsEventFactory
import app.details.BaseDetailPresenter
import app.errors.AppError
import app.errors.PlatformApiError
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsSigninKeepSignedinPreferenceValidatedEvent
import androidx.preference.PreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SignInPresenter : BaseDetailPresenter<SignInView>(), SignInActions {

  private val preferences by lazy {
    PreferenceManager.getDefaultSharedPreferences(applicationContext)
  }


  private fun handleError(email: String, error: Throwable, keepMeSignedIn: Boolean) {
    Timber.e(error)
    dranonorTracker.logEvent(
      AnalyticsEventFactory.signinApiErrorEvent(
        AppError.codeOf(
          error
        ), keepMeSignedIn, getCounter()
      )
    )
    view?.hideProgress()
    if (error is PlatformApiError && error.getCode() == "user_migrated") {
      dranonorTracker.logEvent(AnalyticsEventFactory.migratedUserDisplayedEvent())
      view?.showConfirmDialog(
        applicationContext.getString(StringResources.E),
        String.format(applicationContext.getString(StringResources.C), email),
        applicationContext.getString(StringResources.B),
        applicationContext.getString(StringResources.D), {
        dranonorTracker.logEvent(AnalyticsEventFactory.migratedUserDismissEvent())
      }, {
        sendPasswordReset(
          email
        )
      })
    } else {
      view?.handleError(error)
    }
  }

  private fun getPrefs() = preferences

  private fun shouldShowKeepMeSignedInPopup(isKeepMeSignedInSelected: Boolean): Boolean {
    return getPrefs().getBoolean(KEY_SHOULD_SHOW_KEEP_ME_SIGNED_IN_POPUP, true) && !isKeepMeSignedInSelected && FeatureFlags.FlagValues.keepSignedInConfirmationPopup
  }

  override fun onKeepSignedInSkipped() {
    dranonorTracker.logEvent(AnalyticsSigninKeepSignedinPreferenceValidatedEvent(false))
    finishSignIn()
  }

  fun sendPasswordReset(email: String) {
    dranonorTracker.logEvent(AnalyticsEventFactory.migratedUserResendEvent())
    view?.showMessageRes(StringResources.k)
    subscribeRequest(
      REQUEST_CODE_PASSWORD_RESET,
      userProfileProvider.requestPasswordRecovery(email).subscribeOn(
        Schedulers.io()
      ).observeOn(
        AndroidSchedulers.mainThread(), true
      ),
      { _: String -> },
      { throwable: Throwable ->
        view?.handleError(throwable)
        view?.hideProgress()
      }
    ) {
      view?.showToastRes(StringResources.m)
      view?.hideProgress()
    }
  }

  protected fun finishSignIn() {
    dranonorTracker.logEvent(AnalyticsEventFactory.signinThirdPartyEvent(userProfileManager.isRememberMe(), getCounter()))
    view?.showAccountCreated()
    view?.close()
  }

  override fun signIn(email: String, password: String, keepMeSignedIn: Boolean) {
    view?.showMessageRes(StringResources.A)
    subscribeRequest(
      REQUEST_CODE_SIGN_IN, userProfileProvider.loginWithCredentials(email, password, keepMeSignedIn).toObservable<Any>().subscribeOn(
        Schedulers.io()
      ).observeOn(
        AndroidSchedulers.mainThread(), true
      ), onError = { error: Throwable ->
        handleError(
          email,
          error,
          keepMeSignedIn
        )
      }
    ) {
      userProfileProvider.setKeepMeSignedIn(keepMeSignedIn)
      if (shouldShowKeepMeSignedInPopup(keepMeSignedIn)) {
        view?.showKeepSignedInDialog()
        getPrefs().edit().putBoolean(KEY_SHOULD_SHOW_KEEP_ME_SIGNED_IN_POPUP, false).apply()
      } else {
        finishSignIn()
      }
    }
  }

  override fun onKeepSignedInConfirmed() {
    userProfileProvider.setKeepMeSignedIn(true)
    dranonorTracker.logEvent(AnalyticsSigninKeepSignedinPreferenceValidatedEvent(true))
    finishSignIn()
  }

  companion object {
    private const val KEY_SHOULD_SHOW_KEEP_ME_SIGNED_IN_POPUP =
      "should_show_keep_me_signed_in_popup_key"
    private const val REQUEST_CODE_PASSWORD_RESET = 1
    private const val REQUEST_CODE_SIGN_IN = 291
  }
}
