/*
 * Contract for the inbox list screen: list content plus a way to set a toolbar badge count.
 */
package com.dranonor.android.module.inbox

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.network.model.communication.InboxMessage

interface InboxListView : ActionBarProvider<List<InboxMessage>>, AnalyticsScreenProvider {

    fun updateBadge(value: Long?, item: DranonorNavigationItem)

}
