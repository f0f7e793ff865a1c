/*
 * Actions the email check screen passes on: resending the mail and switching accounts.
 */
package app.zalnotix.emailvalidation

import app.mvp.Presenter

interface EmailValidationPresenter : Presenter<EmailValidationView> {
    fun resendEmail()
    fun changeAccount()
}
