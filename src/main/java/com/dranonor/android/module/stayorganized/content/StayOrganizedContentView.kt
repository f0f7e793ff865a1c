package com.dranonor.android.module.stayorganized.content

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

/**
 * View contract for the content list. Also supplies the analytics screen and the action bar, and
 * opens a profile by its id.
 */
interface StayOrganizedContentView : AnalyticsScreenProvider, ActionBarProvider<List<StayOrganizedContentItem>> {
    fun openProfile(profileId: String?)
}
