package ftue.signin

import app.view.AnalyticsScreenProvider
import app.view.EmptyStateHandler

interface SignInView : AnalyticsScreenProvider, EmptyStateHandler {
  fun showAccountCreated()
  fun showKeepSignedInDialog()
}
