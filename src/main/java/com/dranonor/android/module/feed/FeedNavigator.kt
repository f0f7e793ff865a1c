/*
 * Declares what the feed needs from its host screen: analytics screen, empty state and action bar
 * handling over dynamic list items, plus navigation to an item with an optional id.
 */
package com.dranonor.android.module.feed

import com.dranonor.android.DranonorNavigationItem
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler
import dynamiclist.model.DynamicListViewModelItem

interface FeedNavigator : AnalyticsScreenProvider, EmptyStateHandler, ActionBarProvider<List<DynamicListViewModelItem>> {
    fun navigateTo(id: Long?, item: DranonorNavigationItem)
}
