/*
 * Declares the operations for an email and password screen, bound to EmailPasswordViewCallbacks:
 * show, submit or change credentials, and delete a loyalty account.
 */
package com.dranonor.android.module.account

import app.mvp.Presenter

interface EmailPasswordView : Presenter<EmailPasswordViewCallbacks> {

    fun showCredentials(credentials: EmailPasswordModel)

    fun hideProgress()

    fun submitCredentials(email: String, password: String)

    fun deleteLoyaltyAccount()

    fun submitChangedCredentials(current: String, updated: String)
}
