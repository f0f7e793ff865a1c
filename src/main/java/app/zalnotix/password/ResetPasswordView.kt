/*
 * Callbacks the reset presenter uses: confirmation navigation and a message by resource id.
 */
package app.zalnotix.password

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

interface ResetPasswordView : AnalyticsScreenProvider, EmptyStateHandler {

    fun showResetResult(email: String?)
    fun showMessage(messageRes: Int)
}
