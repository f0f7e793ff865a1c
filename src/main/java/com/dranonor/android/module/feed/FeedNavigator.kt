package com.dranonor.android.module.feed

import com.dranonor.android.DranonorNavigationItem
import screen.ActionBarProvider
import screen.AnalyticsScreenProvider
import screen.EmptyStateHandler

interface FeedNavigator : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider {
    /**
     * The id may be null, so implementations must handle navigation without one.
     */
    fun navigateTo(id: Long?, item: DranonorNavigationItem)
}
