package auth.oauth

import app.details.DetailView

/**
 * View contract of request methods implemented by an OAuthPresenter
 */
interface OAuthView : DetailView<OAuthLoadingView> {
    /**
     * Exchanges an auth code together with its code verifier through the login request.
     *
     * @param authCode The auth code received from the authorization server.
     */
    fun exchangeCode(authCode: String, codeVerifier: String)
    /**
     * Records a sign-in error event; the message may be null.
     */
    fun showError(error: String?)
}
