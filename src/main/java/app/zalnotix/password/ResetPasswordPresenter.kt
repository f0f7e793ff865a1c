/*
 * Lets the reset form request that a reset email be sent.
 */
package app.zalnotix.password

import app.details.DetailView

interface ResetPasswordPresenter : DetailView<ResetPasswordView> {
    fun requestPasswordReset(email: String)
}
