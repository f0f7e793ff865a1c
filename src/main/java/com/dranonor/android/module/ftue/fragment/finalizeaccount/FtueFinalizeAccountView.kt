/*
 * View contract for finalize account, adding a confirmation call once the account exists.
 */
package com.dranonor.android.module.ftue.fragment.finalizeaccount

import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

interface FtueFinalizeAccountView : AnalyticsScreenProvider, EmptyStateHandler {

    fun showAccountCreated()
}
