/*
 * Declares what the email and password screen displays: loading, errors, the model or email,
 * update confirmations, linkage state and back navigation.
 */
package com.dranonor.android.module.account

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

interface EmailPasswordViewCallbacks : AnalyticsScreenProvider, EmptyStateHandler {
    fun setEmailLinked(isLinked: Boolean)

    fun navigateBack()

    fun showLoading()

    fun showError()

    fun showModel(model: EmailPasswordModel)

    fun showEmail(email: String?)

    fun showPasswordUpdated()

    fun showEmailUpdated()
}
