package app.signup

import app.analytics.AnalyticsEventFactory
import app.config.FeatureFlags
import app.details.BaseDetailPresenter
import app.errors.AppError
import app.util2.Logger
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.user.SignupFeatureDependency
import com.dranonor.android.network.model.user.SignupField
import com.dranonor.android.network.model.user.SignupUser
import com.dranonor.android.network.model.user.UserId
import com.dranonor.android.network.providers.UserProfileProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Signs up a user profile.
 */
class SignupPresenterImpl : BaseDetailPresenter<SignupView>(), SignupPresenter {

    /**
     * Every failed attempt is tracked with the submitted options before the error is shown to the
     * user.
     */
    private fun reportError(throwable: Throwable, signupOptions: UserProfileProvider.SignupOptions) {
        dranonorTracker.trackEvent(AnalyticsEventFactory.signupApiErrorEvent(AppError.codeOf(throwable),
                signupOptions.keepMeSignedIn, signupOptions.termsAndConditionsAccepted, signupOptions.optInEmail,
                incrementCounter()))
        Logger.error(throwable)
        view?.hideProgress()
        view?.handleError(throwable)
    }

    private fun reportSuccess(email: String?, userId: UserId?, signupOptions: UserProfileProvider.SignupOptions) {
        // The keep-signed-in choice is stored only after the server accepts the signup, never on
        // failure.
        requireUserProfileProvider().setKeepMeSignedIn(signupOptions.keepMeSignedIn)
        dranonorTracker.trackEvent(AnalyticsEventFactory.signupSuccessEvent(signupOptions.keepMeSignedIn,
                signupOptions.optInEmail, incrementCounter()))
        if (FeatureFlags.isMfaEnabled(applicationContext)) {
            // requireNotNull throws if the MFA signup produced no user id, since the view needs it
            // to continue.
            view?.onSignupSucceeded(email, requireNotNull(userId))
            view?.hideProgress()
        } else {
            // Without MFA the flow ends here: confirm creation and close the screen instead of
            // hiding progress.
            view?.showAccountCreated()
            view?.close()
        }
    }

    /**
     * Signs up the user with the provided data and options.
     */
    private fun performSignup(userData: UserProfileProvider.UserData, signupOptions: UserProfileProvider.SignupOptions) {
        // Currently there are two implementations, and the feature flag selects between them.
        if (FeatureFlags.isMfaEnabled(applicationContext)) {
            // MFA-based implementation.
            val signupObservable = requireUserProfileProvider().signUpWithMfaObservable(userData, signupOptions)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
            // The MFA call emits the new user id through onNext, so success is reported there and
            // the id is passed on.
            subscribeRequest(292, signupObservable, onNext = {reportSuccess(userData.email, it, signupOptions)},
                    onError = {reportError(it, signupOptions)})
        } else {
            // Implementation without MFA.
            val signupObservable = requireUserProfileProvider().signUpUser(userData, signupOptions)
                    .toObservable<Unit>()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true)
            // The plain signup emits no value, so success is reported on completion with no user
            // id.
            subscribeRequest(292, signupObservable, onError = {reportError(it, signupOptions)},
                    onCompleted = {reportSuccess(userData.email, null, signupOptions)})
        }
    }

    override fun submitSignup(userData: SignupPresenter.UserData, signupOptions: SignupPresenter.SignupOptions) {
        // Shown before the request starts; reportSuccess or reportError hides progress when it
        // ends.
        view?.showMessageRes(StringResources.signup_button)
        // The loyalty card number is passed through the user metadata map.
        val loyaltyCardNumber = userData.userMetadata?.get("loyalty-card-number") as? String
        // A null name is split as an empty string, so the split never receives null.
        val (firstName, lastName) = SignupUser.splitFullName(userData.name ?: "")
        performSignup(
            userData = UserProfileProvider.UserData(
                firstName = firstName,
                lastName = lastName,
                email = userData.email ?: "",
                password = userData.password ?: "",
                birthDate = userData.birthDate,
                postalCode = userData.postalCode?.takeIf(String::isNotBlank),
                loyaltyCardNumber = loyaltyCardNumber),
            signupOptions = UserProfileProvider.SignupOptions(
                keepMeSignedIn = signupOptions.keepMeSignedIn,
                optInEmail = signupOptions.optInEmail,
                termsAndConditionsAccepted = signupOptions.termsAndConditionsAccepted)
        )
    }

    override fun attachView(view: SignupView) {
        // Fields are pushed before super.attachView so the form is laid out from the current
        // feature dependency before base attach logic runs.
        view.showSignupFields(SignupField.fieldsFor(SignupFeatureDependency.enabledDependencies()))
        super.attachView(view)
    }

    companion object
}
