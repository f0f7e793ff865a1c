package com.dranonor.android.module.inbox

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import com.dranonor.android.DranonorNavigationItem

interface InboxListView : ActionBarProvider, AnalyticsScreenProvider {

    fun updateBadge(value: Long?, item: DranonorNavigationItem)

}
