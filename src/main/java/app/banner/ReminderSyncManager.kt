/*
 * Keeps a recurring reminder-sync WorkManager job in step with the user's sign-in state and a
 * remotely configured interval in days. At construction, if the feature is enabled, it listens for
 * login-state bus events, applies the current sign-in state at once, and may queue an immediate
 * one-time sync. Signing in schedules the periodic job and subscribes to force-refresh and
 * force-sync events, each of which queues a replacing one-time job. Signing out, or an interval of
 * zero or less, goes through cancelSync, which drops that subscription, the periodic job and the
 * scheduled alarm occurrences. The stored "reminder_sync_interval_in_days" preference and the two
 * disposables are the state shared between these paths.
 */
package app.banner

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dranonor.android.RemoteConfig
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.manager.ReminderSyncWorker
import com.dranonor.android.manager.cancelOccurrences
import app.config.FeatureFlags
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.util2.Logger
import config.ConfigStore
import app.util2.RxBus
import app.util2.qualifiedKey
import io.reactivex.schedulers.Schedulers

class ReminderSyncManager(
    private val workManager: WorkManager,
    private val rxBus: RxBus,
    private val userProfileManager: UserProfileManager,
    private var sharedPreferences: SharedPreferences,
    private var applicationContext: Context,
    private val alarmManager: AlarmManager,
    private val enabled: Boolean = com.dranonor.android.FeatureFlags.FlagValues.remindersEnabled
) {

    /**
     * Subscription to login-state changes, created only when the feature is enabled.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Subscription to force-refresh and force-sync events, replaced on each scheduleRecurringSync
     * pass and cleared by cancelSync.
     */
    private var forceRefreshDisposable: Disposable? = null

    init {
        if (enabled) {
            loginDisposable = rxBus.events()
                .filter { (key, _) -> key == ViewIds.eventLoginStateChanged }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation(), true)
                .subscribe({
                    // Anything other than an actual Boolean true, including null or a non-Boolean
                    // value, counts as signed out and cancels sync.
                    updateSchedule(it.value as? Boolean == true)
                }, {
                    logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "reminder loginDisposable", it)
                })

            // Applies the present sign-in state now instead of waiting for the next login bus
            // event.
            updateSchedule(userProfileManager.isSignedIn())
            scheduleSyncAtStart()
        } else {
            // With the feature off, any recurring work and alarm occurrences left from earlier
            // runs are removed.
            cancelSync()
        }
    }

    private fun cancelSync() {
        forceRefreshDisposable?.dispose()
        forceRefreshDisposable = null
        workManager.cancelUniqueWork(RECURRING_WORK_NAME)
        cancelOccurrences(
            alarmManager = alarmManager,
            sharedPreferences = sharedPreferences,
            context = applicationContext,
        )
    }

    /**
     * REPLACE cancels any pending or running forced job, so a burst of triggers ends up as a
     * single fresh job with exponential backoff from a base of 10.
     */
    private fun scheduleForcedSync(reason: String) {
        Logger.log("Schedule force sync job due to: $reason")
        val onNow = OneTimeWorkRequestBuilder<ReminderSyncWorker>()
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10L,
                FeatureFlags.getTimeUnit(applicationContext, TimeUnit.MINUTES)
            )
            .build()
        workManager.enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.REPLACE, onNow)
    }

    private fun scheduleSyncAtStart() {
        // A forced start-up sync runs only for a signed-in user when AlarmManager reports no
        // upcoming alarm clock.
        if (userProfileManager.isSignedIn()) {
            val nextAlarmClock = alarmManager.nextAlarmClock
            if (nextAlarmClock == null) {
                scheduleForcedSync("Forcing sync at start")
            }
        }
    }

    private fun updateSchedule(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            scheduleRecurringSync()
        } else {
            cancelSync()
        }
    }

    private fun scheduleRecurringSync() {
        // A failure while querying WorkManager counts as not scheduled, which leads to
        // rescheduling.
        val alreadyScheduledAndEnqueued = try {
            workManager.getWorkInfosForUniqueWork(RECURRING_WORK_NAME).get()
                .any {
                    it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
                }
        } catch (e: Exception) {
            false
        }

        val jobIntervalInDays = ConfigStore.getValue(
            RemoteConfig.Config.REMINDER_SYNC_INTERVAL_IN_DAYS,
            Int::class.javaObjectType
        ).get().toLong()
        // An interval of zero or less turns reminder sync off entirely.
        if (jobIntervalInDays > 0) {
            // Rescheduling is skipped only if the job is active and the stored interval matches.
            // For example, with a stored 7 and a config of 3, the job is re-enqueued with 3.
            if (alreadyScheduledAndEnqueued &&
                sharedPreferences.getLong("reminder_sync_interval_in_days", -1) == jobIntervalInDays) {
                Logger.log("Recurring sync job already properly scheduled, nothing to do")
            } else {
                Logger.log("Schedule recurring sync job")

                // Saved before enqueueing so that the next pass can compare against the interval
                // that is now in use.
                sharedPreferences.edit()
                    .putLong("reminder_sync_interval_in_days", jobIntervalInDays)
                    .apply()

                val recurringRequest = PeriodicWorkRequestBuilder<ReminderSyncWorker>(
                    jobIntervalInDays,
                    FeatureFlags.getTimeUnit(applicationContext, TimeUnit.DAYS)
                )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        1L,
                        FeatureFlags.getTimeUnit(applicationContext, TimeUnit.HOURS)
                    )
                    .build()

                workManager.enqueueUniquePeriodicWork(
                    RECURRING_WORK_NAME,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    recurringRequest
                )
            }

            // special refresh triggers
            forceRefreshDisposable?.dispose()
            // Disposing first keeps repeated login events from stacking up duplicate
            // subscriptions.
            forceRefreshDisposable = rxBus.events()
                .filter { (key, _) -> key == ViewIds.eventForceRefresh || key == ViewIds.eventForceSync }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation(), true)
                .subscribe({
                    // The event key's resource entry name serves as the logged reason.
                    val reason = applicationContext.resources.getResourceEntryName(it.key)
                    scheduleForcedSync(reason)
                }, {
                    logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "reminder forceRefreshDisposable", it)
                })
        } else {
            cancelSync()
        }
    }

    companion object {
        /**
         * Both work names are qualified with this class, so they cannot collide with other unique
         * work.
         */
        private val RECURRING_WORK_NAME = qualifiedKey(ReminderSyncManager::class.java, "SYNC_RECURRING_WORK")
        private val UNIQUE_WORK_NAME = qualifiedKey(ReminderSyncManager::class.java, "SYNC_UNIQUE_WORK")
    }
}
