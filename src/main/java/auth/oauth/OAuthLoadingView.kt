package auth.oauth

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

/**
 * View contract of view methods implemented by an OAuthCallbackFragment
 */
interface OAuthLoadingView : AnalyticsScreenProvider, EmptyStateHandler {
    /**
     * Called after the auth code has been exchanged successfully.
     */
    fun showAccountCreated()
}
