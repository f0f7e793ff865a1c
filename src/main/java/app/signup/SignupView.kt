/*
 * Declares what the signup presenter calls on its view: showing the enabled fields, then either an
 * account-created confirmation or an MFA continuation.
 */
package app.signup

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import com.dranonor.android.network.model.user.SignupField
import com.dranonor.android.network.model.user.UserId

interface SignupView: EmptyStateHandler, AnalyticsScreenProvider {
    fun showAccountCreated()

    /**
     * Receives a non-null UserId, which only the MFA signup path produces.
     */
    fun onSignupSucceeded(email: String?, userId: UserId)

    fun showSignupFields(fields: List<SignupField>)
}
