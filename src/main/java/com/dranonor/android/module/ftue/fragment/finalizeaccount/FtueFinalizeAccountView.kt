package com.dranonor.android.module.ftue.fragment.finalizeaccount

import ui.AnalyticsScreenProvider
import ui.EmptyStateHandler

interface FtueFinalizeAccountView : AnalyticsScreenProvider, EmptyStateHandler {

    /**
     * Called on success right before the view is asked to close.
     */
    fun showAccountCreated()
}
