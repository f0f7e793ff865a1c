/*
 * Sign-in and keep-signed-in dialog actions the sign-in view calls on its presenter.
 */
package ftue.signin

import app.details.DetailView

interface SignInActions : DetailView<SignInView> {
  fun signIn(email: String, password: String, keepMeSignedIn: Boolean)
  fun onKeepSignedInConfirmed()
  fun onKeepSignedInSkipped()
}
