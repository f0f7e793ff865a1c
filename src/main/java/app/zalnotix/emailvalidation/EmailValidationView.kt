/*
 * Screen contract: it takes the account's check state and gives an analytics screen name.
 */
package app.zalnotix.emailvalidation

import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.network.model.user.UserProfileAccountState

interface EmailValidationView : AnalyticsScreenProvider {

    fun showAccountState(state: UserProfileAccountState)
}
