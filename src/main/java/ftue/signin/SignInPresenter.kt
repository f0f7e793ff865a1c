package ftue.signin

import app.analytics.AnalyticsEventFactory
import app.details.BaseDetailPresenter
import app.errors.AppError
import app.errors.PlatformApiError
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsSigninKeepSignedinPreferenceValidatedEvent

class SignInPresenter : BaseDetailPresenter<SignInView>(), SignInActions {

  private val preferences by lazy {
    k4.b_2.a(applicationContext)
  }


  private fun handleError(email: String, error: Throwable, keepMeSignedIn: Boolean) {
    cq.a_2.b(error)
    dranonorTracker.logEvent(
      AnalyticsEventFactory.signinApiErrorEvent(
        AppError.fromThrowable(
          error
        ), keepMeSignedIn, counter
      )
    )
    view?.hideProgress()
    if (error is PlatformApiError && error.apiError.code == "user_migrated") {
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
    return getPrefs().getBoolean(KEY_SHOULD_SHOW_KEEP_ME_SIGNED_IN_POPUP, true) && !isKeepMeSignedInSelected && FeatureFlags.FlagValues.Instance.isKeepSignedInConfirmationPopup
  }

  override fun onKeepSignedInSkipped() {
    dranonorTracker.logEvent(AnalyticsSigninKeepSignedinPreferenceValidatedEvent(false))
    finishSignIn()
  }

  fun sendPasswordReset(email: String) {
    dranonorTracker.logEvent(AnalyticsEventFactory.migratedUserResendEvent())
    view?.showMessageRes(StringResources.k)
    request(
      REQUEST_CODE_PASSWORD_RESET,
      userProfileProvider.requestPasswordReset(email).v0(
        wm.a_2.b()
      ).d0(
        cm.a_2.a(), true
      )!!,
      { _: String -> },
      { throwable: Throwable ->
        view?.handleError(throwable)
        view?.hideProgress()
      }
    ) {
      view?.showResToast(StringResources.m)
      view?.hideProgress()
    }
  }

  protected fun finishSignIn() {
    dranonorTracker.logEvent(AnalyticsEventFactory.signinFinishedEvent(userProfileManager.getUserId(), counter))
    view?.showAccountCreated()
    view?.close()
  }

  override fun signIn(email: String, password: String, keepMeSignedIn: Boolean) {
    view?.showMessageRes(StringResources.A)
    request(
      REQUEST_CODE_SIGN_IN, userProfileProvider.signIn(email, password, keepMeSignedIn).F().v0(
        wm.a_2.b()
      ).d0(
        cm.a_2.a(), true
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
