/*
 * Lets the calendar day presenter reach its fragment, both to hand over empty-state info and to
 * ask for a week load, optionally forced.
 */
package com.dranonor.android.module.calendar

import com.dranonor.android.network.model.calendar.CalendarEmptyDayInfo
import app.ui.contract.ActionBarProvider
import dynamiclist.model.DynamicListViewModelItem

interface CalendarDayUi : ActionBarProvider<List<DynamicListViewModelItem>> {
    
    fun setEmptyInfo(emptyInfo: CalendarEmptyDayInfo?)
    
    fun requestLoad(force: Boolean)
}
