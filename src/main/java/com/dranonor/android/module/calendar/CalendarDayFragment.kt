/*
 * Shows one day of a paged medication calendar as a list that gets its content through fragment
 * results instead of loading it itself. onCreate turns the pager position argument into a week
 * index and a day-of-week index. These indices form the presenter key and the request keys used in
 * both directions. requestLoad asks for a week load through a fragment result. The listener
 * registered in onCreate passes the presenter the returned empty info, completion flag and error,
 * plus day items taken from a looked-up CalendarWeekView. The stored empty info then overrides the
 * base empty-state texts and the button action.
 */
package com.dranonor.android.module.calendar

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.dynamiclist.ui.DeepLinkActionListener
import app.dynamiclist.ui.DynamicListAdapter
import app.dynamiclist.ui.ViewHolderFactory
import app.mvp.PresenterBinding
import app.util2.PresenterLookup
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.module.common.list.BaseListFragment
import com.dranonor.android.module.common.list.EpoxyListRefresh
import com.dranonor.android.network.model.calendar.CalendarEmptyDayInfo
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import com.dranonor.android.utils.deeplink.DeepLinkHandler2
import dynamiclist.model.DynamicListViewModelItem
import org.joda.time.Days

@PresenterBinding(presenter = CalendarDayPresenter::class)
@EpoxyListRefresh(option = true)
class CalendarDayFragment : BaseListFragment<DynamicListViewModelItem, CalendarDayUi, CalendarDayView>(), CalendarDayUi {
    
    /**
     * Position inside the week, from dayOfWeekIndex, so it depends on the device's first day of
     * week: a Monday is 1 with Monday-start weeks and 2 with Sunday-start weeks.
     */
    private var dayIndex: Int = 0
    /**
     * Whole weeks from CalendarConstants.minDate, as computed by weeksBetween; stays 0 if the
     * position argument is missing.
     */
    private var weekIndex: Int = 0
    /**
     * Set by the presenter through setEmptyInfo; while it, or the field read from it, is null,
     * each empty-state getter falls back to the base class.
     */
    private var emptyDayInfo: CalendarEmptyDayInfo? = null
    
    override fun setEmptyInfo(emptyInfo: CalendarEmptyDayInfo?) {
        
        this.emptyDayInfo = emptyInfo
    }
    
    override fun getEmptyTitle(): String? {
        
        return emptyDayInfo?.title ?: super.getEmptyTitle()
    }
    
    override fun getPresenterKey(): String {
        // Keys the presenter by week and day, for example "3-2"; it reads "0-0" until onCreate
        // sets the indices, or for good when the position argument is missing.
        return "$weekIndex-$dayIndex"
    }
    
    override fun getEmptyMainButtonText(): String? {
        
        return emptyDayInfo?.actionTitle ?: super.getEmptyMainButtonText()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The pager passes the day as an offset in days from CalendarConstants.minDate.
        val position = arguments?.getInt(CalendarConstants.positionKey)
        if (position == null) {
            
            // Without a position the method logs and stops here, so the indices stay 0 and no
            // result listener is registered, leaving the list with no incoming data.
            Anomaly.MEDICATION_CALENDAR_PAGER_MISSING_POSITION.log("Illegal params in day fragment")
            return
        }
        // For example, position 10 gives the date ten days after minDate; its week is counted from
        // minDate, and with Sunday-start weeks a Sunday already counts toward the following week.
        val date = CalendarConstants.minDate.plus(Days.days(position))
        dayIndex = date.dayOfWeekIndex()
        // The listener's request key is formatted with the week index, then the day index, so it
        // receives only results addressed to this page; the TIRAMISU branch uses the typed
        // getSerializable overload from API 33, and the other branch casts instead.
        weekIndex = weeksBetween(CalendarConstants.minDate, date)
        // Items come from the parent week screen; a missing parent yields no items
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) setFragmentResultListener(
            String.format(
                CalendarFragment.updateContentDayRequestKey, weekIndex, dayIndex
            )
        ) { _, bundle ->
            requirePresenter().showData(
                (PresenterLookup.find(this) as? CalendarWeekView)?.getDayItems(weekIndex, dayIndex),
                bundle.getSerializable(CalendarFragment.emptyInfoKey, CalendarEmptyDayInfo::class.java),
                bundle.getBoolean(CalendarFragment.isCompletedKey),
                bundle.getSerializable(CalendarFragment.errorKey, Throwable::class.java)
            )
        }
        else setFragmentResultListener(
            String.format(
                CalendarFragment.updateContentDayRequestKey, weekIndex, dayIndex
            )
        ) { _, bundle ->
            requirePresenter().showData(
                (PresenterLookup.find(this) as? CalendarWeekView)?.getDayItems(weekIndex, dayIndex),
                bundle.getSerializable(CalendarFragment.emptyInfoKey) as? CalendarEmptyDayInfo?,
                bundle.getBoolean(CalendarFragment.isCompletedKey),
                bundle.getSerializable(CalendarFragment.errorKey) as? Throwable?
            )
        }
    }
    
    
    override fun onStatefulViewEmptyMainButtonClicked(view: View) {
        
        // A deep link in the empty info takes over the empty-state button; without one the base
        // behaviour runs.
        val deeplink = emptyDayInfo?.deepLink
        if (deeplink != null) {
            DeepLinkHandler2.open(requireContext(), deeplink, null)
        } else
            super.onStatefulViewEmptyMainButtonClicked(view)
    }
    
    override fun getEmptySubtitle(): String? {
        
        return emptyDayInfo?.subtitle ?: super.getEmptySubtitle()
    }
    
    override fun requestLoad(force: Boolean) {
        
        // The day and week indices tell the receiver which page asked, and force is passed through
        // unchanged.
        setFragmentResult(CalendarFragment.forceLoadWeekRequestKey, Bundle().apply {
            putInt(CalendarFragment.dayIdentifierKey, dayIndex)
            putInt(CalendarFragment.weekIdentifierKey, weekIndex)
            putBoolean(CalendarFragment.forceKey, force)
        })
    }
    
    override fun createAdapter(data: List<DynamicListViewModelItem>): RecyclerView.Adapter<*> {
        
        // One listener instance serves both the adapter and the view holders made by
        // DayItemViewFactory.
        val itemFactory = DeepLinkActionListener(dranonorTracker, requireContext())
        val viewHolderFactory = DayItemViewFactory(itemFactory)
        return DynamicListAdapter(itemFactory, viewHolderFactory, data)
    }
    
    override val layoutResId: Int get() = ResourceIds.calendarDayLayout
    
    companion object
    
    /**
     * Only medication reminder occurrences in LIST sections get a view holder; every other item
     * type or display type yields null.
     */
    class DayItemViewFactory(private val itemFactory: DeepLinkActionListener) : ViewHolderFactory {
        
        override fun getViewType(item: DynamicListViewModelItem): Int? {
            // 1 is the only view type and must match the value checked in createViewHolder.
            return when (item.item.type) {
                DynamicListDataType.MEDICATION_REMINDER_OCCURRENCE -> 1
                else -> null
            }
        }
        
        override fun createViewHolder(
            parent: ViewGroup,
            viewType: Int,
            displayType: DynamicListSectionDisplayType
        ): RecyclerView.ViewHolder? {
            
            return when (displayType) {
                DynamicListSectionDisplayType.LIST -> when (viewType) {
                    1 -> MedicationReminderViewHolder(parent, itemFactory)
                    else -> null
                }
                else -> null
            }
        }
    }
}
