package com.dranonor.android.module.stayorganized.content

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

/**
 * Also supplies the analytics screen and the action bar, and opens a profile by its id.
 */
interface StayOrganizedContentPresenter : AnalyticsScreenProvider, ActionBarProvider {
    fun openProfile(profileId: String)
}
