/*
 * Lets MainPresenterImpl set a tab's badge count and open the loyalty tab.
 */
package com.dranonor.android.module.main

import com.dranonor.android.DranonorNavigationItem

/** What MainPresenterImpl asks of MainActivity. */
interface MainView {
    fun setBadgeCount(value: Long?, navigationButton: DranonorNavigationItem)
    fun openLoyaltyTab(force: Boolean)
}
