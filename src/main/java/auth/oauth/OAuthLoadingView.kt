package auth.oauth

import app.view.AnalyticsScreenProvider
import app.view.EmptyStateHandler

/**
 * View contract of view methods implemented by an OAuthCallbackFragment
 */
interface OAuthLoadingView : AnalyticsScreenProvider, EmptyStateHandler {
    /**
     * Called after the auth code has been exchanged successfully.
     */
    fun showAccountCreated()
}
