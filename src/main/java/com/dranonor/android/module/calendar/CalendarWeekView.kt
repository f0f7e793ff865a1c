/*
 * Contract the presenter gives calendar week pages: loading, reloading and reading a week by its
 * offset in weeks from a reference, and the list items for one day of it.
 */
package com.dranonor.android.module.calendar

import app.mvp.Presenter
import com.dranonor.android.network.model.calendar.CalendarWeek
import dynamiclist.model.DynamicListViewModelItem

interface CalendarWeekView : Presenter<CalendarView> {
    fun refreshWeek(force: Boolean, weeksSinceReference: Int, currentDayOfWeek: Int)
    fun getCalendarWeek(weeksSinceReference: Int): CalendarWeek?
    fun getDayItems(weeksSinceReference: Int, currentDayOfWeek: Int): List<DynamicListViewModelItem>?
    fun reloadWeek(force: Boolean, weeksSinceReference: Int)
}
