/*
 * Receives an authorization code and its verifier as fragment arguments and passes them to the
 * bound presenter to exchange, falling back to an error path when that fails. newInstance stores
 * both strings in the arguments Bundle under class-qualified keys, and onViewCreated reads them
 * back once a presenter exists. Any throwable raised while reading the arguments or starting the
 * exchange goes to handleAuthError. That method logs an anomaly, shows a toast, reports the error
 * through the presenter and sends an FtueActivity host back to the welcome screen.
 */
package auth.oauth

import android.os.Bundle
import android.view.View
import app.details.ContentStubFragment
import app.mvp.PresenterBinding
import app.util2.qualifiedKey
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.module.ftue.FtueActivity
import com.dranonor.android.utils.ui.CBToast

@PresenterBinding(OAuthPresenter::class)
class OAuthCallbackFragment : ContentStubFragment<OAuthLoadingView, OAuthView>(ResourceIds.fragment_oauth_callback), OAuthLoadingView {

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.SINGIN_OAUTH

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is created here only when none is bound yet, so the requirePresenter calls
        // below have one to return.
        if (presenter == null) {
            initPresenter()
        }

        try {
            val authCode = requireArgument(arguments, AUTH_CODE_KEY)
            val authCodeVerifier = requireArgument(arguments, AUTH_CODE_VERIFIER_KEY)

            requirePresenter().exchangeCode(authCode = authCode, codeVerifier = authCodeVerifier)
        } catch (throwable: Throwable) {
            handleAuthError(throwable)
        }
    }

    /**
     * A null Bundle, an absent key and a null value all end in the same Throwable, which the catch
     * in onViewCreated sends to handleAuthError.
     */
    private fun requireArgument(arguments: Bundle?, key: String): String {
        return arguments?.getString(key, null) ?: throw Throwable("Missing Auth Code for $key")
    }

    /**
     * The toast is skipped when the fragment has no context, but the presenter report and routing
     * still run.
     */
    private fun handleAuthError(throwable: Throwable) {
        Anomaly.AUTHENTICATOR_OAUTH_MISSING_CODE.log(throwable.message)
        context?.let {
            CBToast.showErrorRes(it, StringResources.oauth_login_error)
        }

        requirePresenter().showError(throwable.message)

        (activity as? FtueActivity)?.routeToWelcome()
    }

    companion object {

        private val AUTH_CODE_KEY = OAuthCallbackFragment::class.java.qualifiedKey("AUTH_CODE")
        private val AUTH_CODE_VERIFIER_KEY = OAuthCallbackFragment::class.java.qualifiedKey("AUTH_CODE_VERIFIER")

        fun newInstance(authCode: String, codeChallenge: String) =
            OAuthCallbackFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(AUTH_CODE_KEY, authCode)
                    bundle.putString(AUTH_CODE_VERIFIER_KEY, codeChallenge)
                }
            }
    }
}
