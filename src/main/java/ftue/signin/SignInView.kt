/*
 * Extends the screen contracts with an account-created display and the keep-signed-in dialog.
 */
package ftue.signin

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

interface SignInView : AnalyticsScreenProvider, EmptyStateHandler {
  fun showAccountCreated()
  fun showKeepSignedInDialog()
}
