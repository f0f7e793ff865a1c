/*
 * Exchanges an authorization code and its verifier for a login through the user profile provider,
 * then reports the outcome to analytics and the bound view. exchangeCode runs the request on the
 * io scheduler, delivers results on the main thread and registers it through subscribeRequest.
 * Failures go to onAuthFailure and completion goes to onAuthSuccess. The fragment also calls
 * showError directly when its arguments are missing.
 */
package auth.oauth

import android.net.Uri
import app.analytics.AnalyticsEventFactory
import app.details.BaseDetailPresenter
import app.errors.AppError
import com.dranonor.android.module.ftue.FtueRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OAuthPresenter : BaseDetailPresenter<OAuthLoadingView>(), OAuthView {

    override fun exchangeCode(authCode: String, codeVerifier: String) {
        // The redirect URI comes from the same callback deep link that OAuthModel sends, as OAuth
        // requires the two to match.
        val redirectUri = Uri.parse(FtueRouter.DeepLinkBuilders.oauthCallbackLink().uri())
        val account = requireUserProfileProvider()
        val loginRequest = account.loginWithAuthorizationCode(authCode, codeVerifier, redirectUri, userProfileManager.isRememberMe())
            .toObservable<Any>()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        // 293 is the request code of the login request
        subscribeRequest(293, loginRequest,
            onError = ::onAuthFailure,
            onCompleted = ::onAuthSuccess
        )
    }

    override fun showError(error: String?) {
        val authProperties = userProfileManager.isRememberMe()
        dranonorTracker.track(AnalyticsEventFactory.signinApiErrorEvent(error, authProperties, incrementCounter(),"Medisphere"))
    }

    /**
     * The throwable is reduced by AppError.codeOf to the string logged as the analytics error.
     */
    private fun onAuthFailure(throwable: Throwable) {
        showError(AppError.codeOf(throwable))
        view?.hideProgress()
        view?.handleError(throwable)
    }

    private fun onAuthSuccess() {
        dranonorTracker.track(AnalyticsEventFactory.signinThirdPartyEvent(userProfileManager.isRememberMe(),incrementCounter(),"Medisphere"))
        view?.showAccountCreated()
        view?.close()
    }
}
