/*
 * Fetches upcoming reminder occurrences and turns each into an exact wake-up alarm that broadcasts
 * to ReminderOccurrenceReceiver with the occurrence as JSON. doWork waits for the first fetch
 * result and clears the earlier alarms. It then keeps future occurrences that have a title and
 * schedules them earliest first. A counter picks each alarm's request code and is stored as
 * "occurrences_scheduled_counter". A refused alarm ends the run as a success, and any other
 * exception makes WorkManager retry.
 */
package com.dranonor.android.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.app.AlarmManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.util2.currentEpochSeconds

import com.dranonor.android.AppComponent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.reminders.NotificationOccurrence
import com.dranonor.android.network.providers.ReminderProvider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import app.util2.Logger

import java.util.concurrent.TimeUnit
import javax.inject.Inject

import com.dranonor.android.DranonorApplication

class ReminderSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    @Inject
    lateinit var reminderProvider: ReminderProvider
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var alarmManager: AlarmManager
    @Inject
    lateinit var json: Moshi

    private val notificationAdapter: JsonAdapter<NotificationOccurrence>

    init {
        // Injection must run first because json is lateinit, and building the adapter before it
        // would throw.
        DranonorApplication.from(appContext).component.injectReminderSyncWorker(this)
        notificationAdapter = json.adapter(NotificationOccurrence::class.java)
    }

    override fun doWork(): Result {
        Logger.info("Start sync")

        return try {
            val response = reminderProvider
                .fetchNotificationOccurrences()
                .blockingFirst()

            // Old alarms are cleared only after the fetch returns, so a failed fetch leaves the
            // previous schedule in place.
            cancelOccurrences(alarmManager, sharedPreferences, applicationContext)

            // A null data list counts as empty: the old alarms are still cleared and a counter of
            // 1 is stored.
            val occurrences = response.data ?: emptyList()
            var counter = 1
            occurrences
                .filter { it.timestamp > currentEpochSeconds() }
                .filter {
                    if (it.title.isNullOrEmpty()) {
                        Anomaly.OCCURRENCE_MISSING_PARAMS.log("Ignored occurrence")
                        return@filter false
                    }
                    return@filter true
                }
                .sortedWith(OccurrenceComparator())
                .forEach {
                    Logger.debug("Schedule notifications at $counter ${it.timestamp}")
                    val receiverIntent = Intent(applicationContext, ReminderOccurrenceReceiver::class.java)
                        .setAction(ReminderOccurrenceReceiver.intentHandlerActionKey)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(ReminderOccurrenceReceiver.notificationOccurrenceKey, notificationAdapter.toJson(it))

                    try {
                        // Timestamps are epoch seconds and the alarm takes milliseconds, so a
                        // timestamp of 90 is set as 90000.
                        AlarmManagerCompat.setExactAndAllowWhileIdle(
                            alarmManager,
                            AlarmManager.RTC_WAKEUP,
                            TimeUnit.SECONDS.toMillis(it.timestamp),
                            PendingIntent.getBroadcast(applicationContext,
                                requestCodeFor(counter), receiverIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        )
                        // The counter only advances after a successful schedule, so after n alarms
                        // both the counter and the stored value are n + 1.
                        counter++
                    } catch (e: IllegalStateException) {
                        // Scheduling stops at the first alarm the system refuses
                        Anomaly.TOO_MANY_OCCURRENCES.log("Known issue, requires some code, limitation known from product team")
                        // The return inside the inline forEach leaves doWork, so the store below
                        // is skipped and this one saves the counter instead.
                        sharedPreferences.edit().putInt("occurrences_scheduled_counter", counter).apply()
                        return Result.success()
                    }
                }
            sharedPreferences.edit().putInt("occurrences_scheduled_counter", counter).apply()
            Logger.info("Sync with success, ${occurrences.size} occurrences has been scheduled")
            Result.success()
        } catch (e: Exception) {
            Logger.e(e, "Sync failed!")
            Result.retry()
        }
    }

    /**
     * Orders by timestamp alone, and sortedWith is stable, so equal timestamps keep their fetched
     * order.
     */
    class OccurrenceComparator : Comparator<NotificationOccurrence> {
        override fun compare(o1: NotificationOccurrence, o2: NotificationOccurrence): Int {
            return compareValues(o1.timestamp, o2.timestamp)
        }
    }
}
