/*
 * Presenter for a paged calendar that loads one week at a time from CalendarProvider and caches
 * each week's load state by week number. A week number counts whole weeks after
 * CalendarConstants.minDate, and is turned into a start timestamp in epoch seconds for the
 * provider. Each emission, error or completion updates the cached State and is pushed to the view
 * for the whole week and for each of its seven days. An event-bus subscription, set up in
 * initialize and disposed in onDestroy, forces the week last requested to reload when medication
 * data changes. A "date" extra in the arguments makes the view scroll to that day.
 */
package com.dranonor.android.module.calendar

import android.os.Bundle
import app.mvp.BusPresenter
import app.util2.RxBus
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.network.model.calendar.CalendarWeek
import com.dranonor.android.network.providers.CalendarProvider
import com.dranonor.android.utils.ui.CBToast
import dynamiclist.model.DynamicListViewModelItem
import app.util2.Logger
import org.joda.time.format.ISODateTimeFormat
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDate
import org.joda.time.Weeks
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CalendarPresenterImpl : BusPresenter<CalendarView>(), CalendarWeekView {

    companion object {
        private enum class RxSubscription {
            RX_LOAD_WEEK
        }
    }

    /**
     * Load state per week number; reloadWeek and the bus handler drop every entry.
     */
    private val stateByWeek = HashMap<Int, State>()
    /**
     * Last week passed to reloadWeek; the bus handler reloads this week.
     */
    private var currentWeek: Int = 0

    private lateinit var type: CalendarRouter.CalendarType
    private var subscription: Disposable? = null

    @Inject lateinit var calendarProvider: CalendarProvider

    override fun handleIntentExtras(args: Bundle?) {
        super.handleIntentExtras(args)
        parseDateArgument(args)
    }

    override fun initialize(arguments: Bundle?) {
        super.initialize(arguments)

        // The "type" extra must be a pathValue known to CalendarType, or initialization fails.
        val typeVal = arguments?.getString("type") ?: throw IllegalArgumentException("Missing calendar type")
        type = CalendarRouter.CalendarType.fromPathValue(typeVal) ?: throw IllegalArgumentException("Type do not match")

        val predicate: (RxBus.Event) -> Boolean = { rxBusEvent ->
            when (rxBusEvent.key) {
                ViewIds.medicationReminders,
                ViewIds.drugEntries,
                ViewIds.drugEntryTemplates,
                ViewIds.medications,
                ViewIds.medicationReminderTemplates -> true
                else -> false
            }
        }

        // A forced reload of the current week follows any matching bus event, so the visible page
        // is fetched again.
        val successHandler: (RxBus.Event) -> Unit = { rxBusEvent ->
            if (rxBusEvent.key == ViewIds.medicationReminders) {
                stateByWeek.clear()
            }
            reloadWeek(true, currentWeek)
        }

        val errorHandler: (Throwable) -> Unit = { throwable ->
            logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "busSubscription", throwable)
        }

        // delayError is true, so items already queued still reach the main thread before an error
        // does.
        subscription = eventBus.events()
                .filter(predicate)
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(successHandler, errorHandler)

        // The date is parsed again once the view is active, so scrollToDate has a view to act on.
        runOnViewActive { view ->
            parseDateArgument(arguments)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    override fun getCalendarWeek(weekNumber: Int): CalendarWeek? = stateByWeek[weekNumber]?.data

    override fun getDayItems(weekNumber: Int, day: Int): List<DynamicListViewModelItem>? {
        // Days are 1-based here, so day 1 reads index 0 of the week's days.
        val dayModel = stateByWeek[weekNumber]?.data?.days?.get(/* zero based */ day - 1)
        return dayModel?.processedList
    }

    /**
     * Shows cached state for one day unless forced or the week was never requested; otherwise it
     * reloads the whole week.
     */
    override fun refreshWeek(force: Boolean, week: Int, day: Int) {
        val state = stateByWeek[week]
        if (force || state == null) {
            reloadWeek(force, week)
        } else {
            getView()?.showDayContent(week, day, state.data?.emptyDayInfo, state.isCompleted, state.error)
        }
    }

    /**
     * Records the week first, so bus events reload it even if a cached copy is served.
     */
    override fun reloadWeek(force: Boolean, weekNumber: Int) {
        currentWeek = weekNumber
        if (!force) {
            val cachedWeekState = stateByWeek[weekNumber]
            // Cached data is served only when the load finished; an in-progress or data-less week
            // is fetched again.
            if (cachedWeekState?.data != null && cachedWeekState.isCompleted) {
                val state = stateByWeek.getOrPut(weekNumber){ State() }
                renderWeekState(weekNumber, state)
                return
            }
        }

        // a forced reload drops all cached weeks
        if (force) {
            stateByWeek.clear()
        }

        // start of the requested week, in epoch seconds
        val weekDate = CalendarConstants.minDate.plus(Weeks.weeks(weekNumber))
        // For example, weekNumber 2 gives 1900-01-15, which is passed through alignToWeekStart,
        // taken at start of day in the default time zone, and converted from milliseconds to
        // seconds.
        val weekStart = TimeUnit.MILLISECONDS.toSeconds(weekDate.alignToWeekStart().toDateTimeAtStartOfDay().millis)

        // The state is reset and rendered before the request, so the view shows loading for this
        // week.
        val state = stateByWeek.getOrPut(weekNumber){ State() }
        state.error = null
        state.isCompleted = false
        state.data = null
        renderWeekState(weekNumber, state)

        val observable = calendarProvider.loadCalendarWeeks(force, type, weekStart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
        // onNext stores data but keeps the week incomplete; onError keeps any data already
        // received and marks it completed with the error; onComplete clears the error.
        subscribeEnum(RxSubscription.RX_LOAD_WEEK, observable,
                onNext = { entry ->
                    val state = stateByWeek.getOrPut(weekNumber){ State() }
                    state.error = null
                    state.isCompleted = false
                    state.data = entry
                    renderWeekState(weekNumber, state)
                },
                onError = { throwable ->
                    val state = stateByWeek.getOrPut(weekNumber){ State() }
                    state.error = throwable
                    state.isCompleted = true
                    renderWeekState(weekNumber, state)
                },
                onComplete = {
                    val state = stateByWeek.getOrPut(weekNumber){ State() }
                    state.error = null
                    state.isCompleted = true
                    renderWeekState(weekNumber, state)
                })
    }

    /**
     * Bad date strings are logged and reported with a toast instead of thrown.
     */
    private fun parseDateArgument(arguments: Bundle?) {
        if (arguments != null) {

            val dateString = arguments.getString("date")
            if (dateString != null) {
                try {
                    val date = LocalDate.parse(dateString, ISODateTimeFormat.date())
                    runOnViewActive { view ->
                        view.scrollToDate(date)
                    }
                } catch (e: Exception) {
                    Logger.warn("Unable to parse date $dateString")
                    CBToast.showErrorRes(applicationContext, StringResources.dateParseError)
                }
                // Removing the extra stops a later call with the same bundle from scrolling or
                // warning again.
                arguments.remove("date")
            }
        }
    }

    /**
     * Sends the week summary and then days 1 to 7, each with the week's shared emptyDayInfo,
     * completion flag and error.
     */
    private fun renderWeekState(weekNumber: Int, state: State) {
        getView()?.showWeekContent(weekNumber, state.data, state.isCompleted, state.error)
        (0..6).forEach { day ->
            getView()?.showDayContent(weekNumber, day + 1, state.data?.emptyDayInfo, state.isCompleted, state.error)
        }
    }

    /**
     * data is null while loading, isCompleted is set by onError and onComplete, and error holds
     * the last failure.
     */
    private data class State(var data: CalendarWeek? = null, var isCompleted: Boolean = false,
                             var error: Throwable? = null)
}
