package com.dranonor.android.module.stayorganized.content

import provider.ActionBarProvider
import provider.AnalyticsScreenProvider

/**
 * Also supplies the analytics screen and the action bar, and opens a profile by its id.
 */
interface StayOrganizedContentPresenter : AnalyticsScreenProvider, ActionBarProvider {
    fun openProfile(profileId: String)
}
