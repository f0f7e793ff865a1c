/*
 * Shows one week of the calendar pager as a row of day cells, and talks to the parent calendar
 * only through fragment results. onCreate reads the page's week offset and registers three
 * listeners whose request keys are formatted with that offset: one for selecting a day, one for
 * clearing the selection and one for refreshing progress. onViewCreated gives each cell the date
 * it stands for. A tap on a cell sends that date back under the day-clicked key. The listeners use
 * the view binding, so they act on the cells of this fragment's view.
 */
package com.dranonor.android.module.calendar

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.activity.BannerFragment
import app.common.getLocalizedFormatter
import app.util2.PresenterLookup
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsCalendarDayClickedEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.general.setVisibleIf
import app.ui.binding.DayBinding
import com.dranonor.android.databinding.FragmentCalendarWeekBinding
import org.joda.time.LocalDate

class CalendarWeekFragment : BannerFragment(ResourceIds.fragmentCalendarWeek) {

    private val binding by viewBinding(FragmentCalendarWeekBinding::bind, ViewIds.calendarWeekRoot)
    private var weekPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val position = arguments?.getInt(CalendarConstants.positionKey)
        // If the position argument is missing, this returns before any listener is registered, so
        // the page ignores every result and its dates start at week 0.
        if (position == null) {
            Anomaly.MEDICATION_CALENDAR_PAGER_MISSING_POSITION.log("Illegal params in week fragment")
            return
        }
        weekPosition = position
        // The keys are format strings filled with the page offset, so only the page with that
        // offset gets the result. dayOfWeekKey is 1-based against the cell index: 3 selects the
        // third cell, and a missing value reads as 0 and selects none.
        setFragmentResultListener(String.format(CalendarFragment.daySelectedRequestKey, weekPosition)) { _, bundle ->
            val selected = bundle.getInt(CalendarFragment.dayOfWeekKey)
            binding.cbDays.children.forEachIndexed { index, view ->
                view.isSelected = selected == index + 1
            }
            updateActivatedDays()
        }
        setFragmentResultListener(String.format(CalendarFragment.dayUnselectedRequestKey, weekPosition)) { _, _ ->
            binding.cbDays.children.forEach { it.isSelected = false }
        }
        setFragmentResultListener(String.format(CalendarFragment.updateContentRequestKey, weekPosition)) { _, bundle ->
            val week = (PresenterLookup.find(this) as? CalendarWeekView)?.getCalendarWeek(weekPosition)
            // From API 33 the typed getSerializable overload is used; older levels fall back to
            // the untyped call and a safe cast, which gives null for a missing or non-Throwable
            // value.
            val error: Throwable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(CalendarFragment.errorKey, Throwable::class.java)
            } else {
                bundle.getSerializable(CalendarFragment.errorKey) as? Throwable
            }
            val isCompleted = bundle.getBoolean(CalendarFragment.isCompletedKey, false)
            when {
                // A finished load with an error puts every day's progress view in its error state,
                // whatever the week data holds.
                isCompleted && error != null -> binding.cbDays.children.forEach {
                    val dayBinding = DayBinding.bind(it)
                    dayBinding.cbDayProgress.visibility = View.VISIBLE
                    dayBinding.cbDayProgress.setInError(true)
                }
                isCompleted && error == null -> {
                    val days = week?.days
                    binding.cbDays.children.forEachIndexed { index, view ->
                        val dayBinding = DayBinding.bind(view)
                        // The day at the same index as the cell supplies the percent, truncated to
                        // an Int. With no week or no percent, the progress view is made invisible
                        // but still keeps its space.
                        val percent = days?.get(index)?.progressPercent?.toInt()
                        dayBinding.cbDayProgress.setVisibleIf({ percent != null }, View.INVISIBLE) {
                            it.setInError(false)
                            it.setIndeterminate(false)
                            it.setProgress(percent ?: 0)
                        }
                    }
                }
                else -> binding.cbDays.children.forEach {
                    val dayBinding = DayBinding.bind(it)
                    dayBinding.cbDayProgress.visibility = View.VISIBLE
                    dayBinding.cbDayProgress.setInError(false)
                    dayBinding.cbDayProgress.setIndeterminate(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The week's start is the reference date moved forward by the page offset in weeks and
        // then aligned to its week start. Cell n shows that start plus n days.
        val weekStart = CalendarConstants.minDate.plusWeeks(weekPosition).alignToWeekStart()
        binding.cbDays.children.forEachIndexed { index, dayView ->
            val dayBinding = DayBinding.bind(dayView)
            val day = weekStart.plusDays(index)
            dayBinding.bindDay(day)
        }
    }

    private fun DayBinding.bindDay(date: LocalDate) {
        // The "E" pattern gives the localized weekday name, and only its first character is shown.
        cbDayName.text = "E".getLocalizedFormatter(requireContext()).format(date.toDate()).first().toString()
        cbDayNumber.text = "d".getLocalizedFormatter(requireContext()).format(date.toDate())
        // The date is kept in the view's tag so the click listener reads it from the clicked view
        // instead of capturing it.
        cbDay.tag = date
        cbDay.setOnClickListener {
            dranonorTracker.trackEvent(AnalyticsCalendarDayClickedEvent())
            val result = Bundle().apply {
                putSerializable(CalendarFragment.dayKey, it.tag as LocalDate)
            }
            setFragmentResult(CalendarFragment.dayClickedRequestKey, result)
        }
    }

    /**
     * Marks today's cell as activated, but only on the page whose week offset from the reference
     * date matches today's week. Every other page clears activation on all its cells.
     */
    private fun updateActivatedDays() {
        val now = LocalDate.now()
        val weekOfDay = now.dayOfWeekIndex()
        if (weeksBetween(CalendarConstants.minDate, now) == weekPosition) {
            binding.cbDays.children.forEachIndexed { index, view ->
                view.isActivated = (weekOfDay == index + 1)
            }
        } else {
            binding.cbDays.children.forEach { it.isActivated = false }
        }
    }
}
