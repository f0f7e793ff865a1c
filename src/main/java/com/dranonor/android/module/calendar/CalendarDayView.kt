/*
 * Lets the day fragment reach its presenter; showData takes day items, empty-state info, a
 * completion flag and an optional error from a load result.
 */
package com.dranonor.android.module.calendar

import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.calendar.CalendarEmptyDayInfo
import dynamiclist.model.DynamicListViewModelItem

interface CalendarDayView : ListPresenter<CalendarDayUi> {
    
    fun showData(
        data: List<DynamicListViewModelItem>?,
        emptyInfo: CalendarEmptyDayInfo?,
        isCompleted: Boolean,
        error: Throwable?
    )
}
