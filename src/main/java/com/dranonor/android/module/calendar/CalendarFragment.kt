/*
 * Drives a calendar screen with two linked pagers, one page per day and one per week, each
 * position counted from CalendarConstants.minDate. Swiping either pager, tapping a chevron or
 * tapping Today moves the other pager to match, logs an analytics event and asks the presenter to
 * reload the week. The presenter reports loading state back through showWeekContent and
 * showDayContent. The fragment then updates the week header and relays the state to child page
 * fragments as fragment results, under request keys built from week and day numbers. Keys sent
 * this way are recorded so that results no child picked up are dropped in onStop.
 */
package com.dranonor.android.module.calendar

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsCalendarDayChangedEvent
import com.dranonor.android.analytics.AnalyticsCalendarTodayClickedEvent
import com.dranonor.android.analytics.AnalyticsCalendarWeekChangedEvent
import com.dranonor.android.analytics.AnalyticsCalendarWeekChevronClickedEvent
import com.dranonor.android.analytics.AnalyticsChevronTypeEnum
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.network.model.calendar.CalendarEmptyDayInfo
import com.dranonor.android.network.model.calendar.CalendarWeek
import com.dranonor.android.network.model.calendar.CalendarWeekHeaderStyle
import com.dranonor.android.utils.ui.DranonorTextView
import databinding.FragmentCalendarBinding
import app.errors.AppError
import app.common.formatDateRange
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Weeks
import app.util2.qualifiedKey
import app.util2.viewBinding

@PresenterBinding(CalendarPresenterImpl::class)
class CalendarFragment :
    PresenterFragment<CalendarView, CalendarWeekView>(ResourceIds.fragmentCalendar),
    CalendarView {

    /**
     * Every request key passed to publishResult, kept so onStop can clear results that no child
     * listener consumed; the same key may appear more than once.
     */
    private val pendingRequestKeys = ArrayList<String>()
    private val binding: FragmentCalendarBinding by viewBinding(
        viewBindingFactory = FragmentCalendarBinding::bind,
        rootViewId = ViewIds.calendarRoot
    )
    /**
     * Week pager position that was last selected; -1 means none yet, so the first selectWeek
     * publishes an unselect result for week -1.
     */
    private var selectedPosition: Int = -1

    override fun scrollToDate(date: LocalDate) {
        // A date N days after minDate becomes day page N; setting the page fires selectDay through
        // the page callback.
        binding.cbDayPager.currentItem = Days.daysBetween(CalendarConstants.minDate, date).days
    }

    private fun showError4(error: Throwable) {
        showWeekHeader(AppError.messageFor(requireContext(), error), CalendarWeekHeaderStyle.ERROR)
    }

    /**
     * Passes the pager helper a condition that the text is non-empty; with a null style the
     * previous colours stay in place.
     */
    private fun showWeekHeader(text: String?, style: CalendarWeekHeaderStyle?) {
        binding.cbWeekProgress?.setVisibleIf(
            statement = { !text.isNullOrEmpty() }
        ) {
            it.text = text
            style?.let { nonOptionalStyle ->
                it.setTextColor(ContextCompat.getColor(requireContext(), nonOptionalStyle.textColorInt))
                it.setBackgroundColor(ContextCompat.getColor(requireContext(), nonOptionalStyle.backgroundColorInt))
            }
        }
    }

    private fun showWeekData(calendarWeekDto: CalendarWeek?) {
        showWeekHeader(calendarWeekDto?.weekHeaderText, calendarWeekDto?.weekHeaderStyle)
    }

    private fun showLoading() {
        showWeekHeader(getString(StringResources.loading), CalendarWeekHeaderStyle.LOADING)
    }

    override fun onResume() {
        super.onResume()
        // Forces a reload of whichever week page is showing each time the screen returns to the
        // foreground.
        requirePresenter().reloadWeek(force = true, weeksSinceReference = binding.cbWeekPager.currentItem)
    }

    override fun onStop() {
        super.onStop()
        // Drops stored results for every published key, so stale states are not delivered to a
        // child after the screen comes back.
        pendingRequestKeys.forEach { childFragmentManager.clearFragmentResult(it) }
        pendingRequestKeys.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cbDayPager.adapter = PageAdapter(this) { CalendarDayFragment() }
        binding.cbWeekPager.adapter = PageAdapter(this) { CalendarWeekFragment() }

        binding.cbWeekPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectWeek(position)
            }
        })

        binding.cbDayPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectDay(position)
            }
        })

        binding.cbChevronLeft.setOnClickListener {
            dranonorTracker.trackEvent(AnalyticsCalendarWeekChevronClickedEvent(AnalyticsChevronTypeEnum.LEFT))

            binding.cbWeekPager.setCurrentItem(binding.cbWeekPager.currentItem - 1, true)
        }

        binding.cbChevronRight.setOnClickListener {
            dranonorTracker.trackEvent(AnalyticsCalendarWeekChevronClickedEvent(AnalyticsChevronTypeEnum.RIGHT))

            binding.cbWeekPager.setCurrentItem(binding.cbWeekPager.currentItem + 1, true)
        }

        val now = LocalDate.now()

        // Only a fresh screen jumps to today; on recreation the pagers keep the positions they
        // restored themselves.
        if (savedInstanceState == null) {
            val weekPosition = weeksBetween(CalendarConstants.minDate, now)
            val dayPosition = Days.daysBetween(CalendarConstants.minDate, now).days

            binding.cbDayPager.setCurrentItem(dayPosition, false)
            binding.cbWeekPager.setCurrentItem(weekPosition, false)
        }

        // Scrolls to the date captured when the view was created, not to the date at the time of
        // the tap.
        binding.cbTodayBtn?.setOnClickListener {
            dranonorTracker.trackEvent(AnalyticsCalendarTodayClickedEvent())
            scrollToDate(now)
        }

        // A child reports a tapped day; on API 33+ the typed getSerializable is used, and a
        // missing or non-LocalDate value is ignored.
        childFragmentManager.setFragmentResultListener(DAY_CLICKED_REQUEST_KEY, this) { _, bundle ->
            val day = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                bundle.getSerializable(DAY_KEY, LocalDate::class.java)
            else
                bundle.getSerializable(DAY_KEY) as? LocalDate
            day?.let { scrollToDate(it) }
        }

        childFragmentManager.setFragmentResultListener(FORCE_LOAD_WEEK_REQUEST_KEY, this) { _, bundle ->
            val dayOfWeekIndex = bundle.getInt(DAY_IDENTIFIER_KEY)
            val weekIndex = bundle.getInt(WEEK_IDENTIFIER_KEY)
            val force = bundle.getBoolean(FORCE_KEY)
            presenter?.refreshWeek(force, weekIndex, dayOfWeekIndex)
        }
    }

    private fun publishResult(requestKey: String, result: android.os.Bundle) {
        // The key is recorded before sending so it is covered by the cleanup in onStop.
        pendingRequestKeys.add(requestKey)
        childFragmentManager.setFragmentResult(requestKey, result)
    }

    override fun showDayContent(
        weeksSinceReference: Int,
        dayOfTheWeek: Int,
        emptyDayInfo: CalendarEmptyDayInfo?,
        isCompleted: Boolean,
        error: Throwable?
    ) {
        // The key carries both numbers, for example week 2650 and weekday 3 give a key ending in
        // _2650_3, so only that day's page receives it.
        val requestKey = String.format(UPDATE_CONTENT_DAY_REQUEST_KEY, weeksSinceReference, dayOfTheWeek)

        val result = Bundle().apply {
            putSerializable(ERROR_KEY, error)
            putSerializable(EMPTY_INFO_KEY, emptyDayInfo)
            putBoolean(IS_COMPLETED_KEY, isCompleted)
        }

        publishResult(requestKey, result)
    }

    override fun showWeekContent(
        weeksSinceReference: Int,
        data: CalendarWeek?,
        isCompleted: Boolean,
        error: Throwable?
    ) {
        // The header reflects only the week on screen; updates for other weeks are still forwarded
        // to their pages below.
        if (binding.cbWeekPager.currentItem == weeksSinceReference) {
            // Completed with an error shows the error, completed without one shows the week data,
            // and any incomplete state shows loading whatever the error.
            if (isCompleted && error != null) {
                showError4(error)
            } else if (isCompleted && error == null) {
                showWeekData(data)
            } else {
                showLoading()
            }
        }
        val requestKey = String.format(UPDATE_CONTENT_REQUEST_KEY, weeksSinceReference)

        val result = Bundle().apply {
            putSerializable(ERROR_KEY, error)
            putBoolean(IS_COMPLETED_KEY, isCompleted)
        }

        publishResult(requestKey, result)
    }

    private fun selectDay(position: Int) {
        // Maps the day page back to a date and its week page, for example position 0 is minDate
        // itself.
        val selectedDate = CalendarConstants.minDate.plus(Days.days(position))
        val weekPosition = weeksBetween(CalendarConstants.minDate, selectedDate)

        // Day offset from today, negative for past dates.
        dranonorTracker.trackEvent(
            AnalyticsCalendarDayChangedEvent(
                Days.daysBetween(LocalDate.now(), selectedDate).days
            )
        )

        // Keeps the week pager on the week that holds the selected day; this may trigger
        // selectWeek in turn.
        binding.cbWeekPager.setCurrentItem(weekPosition)
        // Tells the page for that week which day of the week is now selected.
        val weekChangeDayRequestKey = String.format(DAY_SELECTED_REQUEST_KEY, weekPosition)
        val result = android.os.Bundle().apply {
            putInt(WEEKS_KEY, weekPosition)
            putInt(DAY_OF_WEEK_KEY, selectedDate.dayOfWeekIndex())
        }
        publishResult(weekChangeDayRequestKey, result)
    }

    private fun selectWeek(position: Int) {
        // Switching weeks first tells the previously selected week page to clear its selection,
        // then remembers the new one.
        if (selectedPosition != position) {
            val updateCalendarRequestKey = String.format(DAY_UNSELECTED_REQUEST_KEY, selectedPosition)
            publishResult(updateCalendarRequestKey, android.os.Bundle.EMPTY)
            selectedPosition = position
        }

        val periodCtaDate = CalendarConstants.minDate.plus(Weeks.weeks(position))
        val startWeek = periodCtaDate.alignToWeekStart()

        // Header spans seven days, from the aligned week start to six days later.
        binding.cbHeader?.text = startWeek.toDate().formatDateRange(requireContext(), startWeek.plusDays(6).toDate())

        val now = LocalDate.now()
        // The Today button is passed a condition that holds only when this page is not the current
        // week.
        binding.cbTodayBtn.setVisibleIf({ weeksBetween(CalendarConstants.minDate, now) != position })

        val daysDiffFromStartDateCta = weeksBetween(LocalDate.now(), periodCtaDate)
        dranonorTracker.trackEvent(
            AnalyticsCalendarWeekChangedEvent(
                daysDiffFromStartDateCta
            )
        )
        // Works out which week the currently selected day lies in, so the day pager can be moved
        // in step with the week pager.
        val selectedCtaDay = CalendarConstants.minDate.plus(Days.days(binding.cbDayPager.currentItem))
        val selectedCtaDayDaysDiffFromStartDateCta = weeksBetween(CalendarConstants.minDate, selectedCtaDay)
        // Move the day pager by whole weeks so the selected weekday stays the same
        binding.cbDayPager.currentItem =
            binding.cbDayPager.currentItem + (position - selectedCtaDayDaysDiffFromStartDateCta) * 7
        presenter?.reloadWeek(true, position)
    }

    companion object {
        /**
         * Request keys are qualified with this class; the %d slots are filled with week and day
         * numbers before use.
         */
        private val DAY_CLICKED_REQUEST_KEY = CalendarFragment::class.java.qualifiedKey("REQUEST_CODE_DAY_CLICKED")
        private val DAY_SELECTED_REQUEST_KEY = CalendarFragment::class.java.qualifiedKey("REQUEST_CODE_DAY_SELECTED_%d")
        private val DAY_UNSELECTED_REQUEST_KEY = CalendarFragment::class.java.qualifiedKey("REQUEST_CODE_DAY_UNSELECTED_%d")
        private val UPDATE_CONTENT_REQUEST_KEY = CalendarFragment::class.java.qualifiedKey("REQUEST_CODE_UPDATE_CONTENT_%d")
        private val UPDATE_CONTENT_DAY_REQUEST_KEY = CalendarFragment::class.java.qualifiedKey("REQUEST_CODE_UPDATE_CONTENT_DAY_%d_%d")
        private val FORCE_LOAD_WEEK_REQUEST_KEY = CalendarFragment::class.java.qualifiedKey("REQUEST_FORCE_LOAD_WEEK")

        private val DAY_KEY = CalendarFragment::class.java.qualifiedKey("KEY_DAY")
        private val DAY_OF_WEEK_KEY = CalendarFragment::class.java.qualifiedKey("KEY_DAY_OF_WEEK")
        private val WEEKS_KEY = CalendarFragment::class.java.qualifiedKey("KEY_WEEKS")
        private val ERROR_KEY = CalendarFragment::class.java.qualifiedKey("KEY_ERROR")
        private val EMPTY_INFO_KEY = CalendarFragment::class.java.qualifiedKey("KEY_EMPTY_INFO")
        private val IS_COMPLETED_KEY = CalendarFragment::class.java.qualifiedKey("KEY_IS_COMPLETED")

        private val WEEK_IDENTIFIER_KEY = CalendarFragment::class.java.qualifiedKey("KEY_WEEK_IDENTIFIER")
        private val DAY_IDENTIFIER_KEY = CalendarFragment::class.java.qualifiedKey("KEY_DAY_IDENTIFIER")
        private val FORCE_KEY = CalendarFragment::class.java.qualifiedKey("KEY_FORCE")

        /**
         * Public read-only accessors so child fragments can build the same keys and read the same
         * bundle entries.
         */
        val dayKey: String get() = DAY_KEY
        val dayIdentifierKey: String get() = DAY_IDENTIFIER_KEY
        val dayOfWeekKey: String get() = DAY_OF_WEEK_KEY
        val emptyInfoKey: String get() = EMPTY_INFO_KEY
        val errorKey: String get() = ERROR_KEY
        val forceKey: String get() = FORCE_KEY
        val isCompletedKey: String get() = IS_COMPLETED_KEY
        val weekIdentifierKey: String get() = WEEK_IDENTIFIER_KEY

        val dayClickedRequestKey: String get() = DAY_CLICKED_REQUEST_KEY
        val daySelectedRequestKey: String get() = DAY_SELECTED_REQUEST_KEY
        val dayUnselectedRequestKey: String get() = DAY_UNSELECTED_REQUEST_KEY
        val updateContentDayRequestKey: String get() = UPDATE_CONTENT_DAY_REQUEST_KEY
        val updateContentRequestKey: String get() = UPDATE_CONTENT_REQUEST_KEY
        val forceLoadWeekRequestKey: String get() = FORCE_LOAD_WEEK_REQUEST_KEY
    }

    /**
     * Builds a new page fragment for each position and hands it that position in its arguments
     * under CalendarConstants.positionKey.
     */
    private class PageAdapter<T : Fragment>(
        fragment: Fragment,
        private val fragmentBuilder: () -> T
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            // Effectively endless paging; positions are only bounded by the int range measured
            // from minDate.
            return Integer.MAX_VALUE
        }

        override fun createFragment(position: Int): Fragment =
            fragmentBuilder().apply {
                arguments = android.os.Bundle().apply {
                    putInt(CalendarConstants.positionKey, position)
                }
            }
    }
}
