/*
 * Contract the finalize fragment calls once its form validates, passing the invitation data and
 * password.
 */
package com.dranonor.android.module.ftue.fragment.finalizeaccount

import app.details.DetailView

interface FtueFinalizeAccountPresenter : DetailView<FtueFinalizeAccountView> {

    fun createAccount(invitationToken: String, email: String, password: String, keepMeSignedIn: Boolean)
}
