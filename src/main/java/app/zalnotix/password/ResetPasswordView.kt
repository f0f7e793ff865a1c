package app.zalnotix.password

import q6.AnalyticsScreenProvider
import q6.EmptyStateHandler

internal interface ResetPasswordView : AnalyticsScreenProvider, EmptyStateHandler {

    /**
     * Receives the email emitted by the reset call, which may be null.
     */
    fun showResetResult(email: String?)
    fun showMessage(messageRes: Int)
}
