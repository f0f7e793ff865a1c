/*
 * Drives one calendar day without fetching anything itself. requestData calls onDataLoaded and
 * then asks the view to request a load. The fragment's result listener later calls showData, which
 * chooses between error, success and end of load.
 */
package com.dranonor.android.module.calendar

import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.network.model.calendar.CalendarEmptyDayInfo
import dynamiclist.model.DynamicListViewModelItem

class CalendarDayPresenter :
    BaseListPresenter<DynamicListViewModelItem, CalendarDayUi>(), CalendarDayView {
    
    private var emptyDayInfo: CalendarEmptyDayInfo? = null
    
    
    override fun requestData(force: Boolean) {
        
        onDataLoaded()
        view?.requestLoad(force)
    }
    
    override fun updateView() {
        
        // Empty info is pushed before the base update runs.
        view?.setEmptyInfo(emptyDayInfo)
        super.updateView()
    }
    
    override fun showData(
        data: List<DynamicListViewModelItem>?,
        emptyInfo: CalendarEmptyDayInfo?,
        isCompleted: Boolean,
        error: Throwable?
    ) {
        
        // Stored even when no branch below matches, such as an unfinished load with null data, and
        // handed to the view on the next updateView.
        emptyDayInfo = emptyInfo
        when {
            isCompleted && error != null -> onLoadError(error)
            !isCompleted && data != null -> onLoadSuccess(data)
            // A completed load without error shows any items given, then calls onLoadEnd.
            isCompleted -> {
                data?.let { onLoadSuccess(it) }
                onLoadEnd()
            }
        }
    }
}
