/*
 * Cancels reminder alarms by rebuilding each PendingIntent that was scheduled and passing it to
 * AlarmManager.cancel. Request codes come from hashOccurrence, so code that schedules with
 * requestCodeFor produces the same codes that are cancelled here.
 */
package com.dranonor.android.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import java.util.Locale
import app.util2.Logger

fun cancelOccurrences(alarmManager: AlarmManager, sharedPreferences: SharedPreferences, context: Context) =
        cancelScheduledOccurrences(alarmManager, sharedPreferences, context)

/**
 * Public so scheduling code creates PendingIntents with the same request code used for cancelling.
 */
fun requestCodeFor(occurrenceNumber: Int): Int = hashOccurrence(occurrenceNumber)

private fun cancelScheduledOccurrences(alarmManager: AlarmManager,
                                       sharedPreferences: SharedPreferences,
                                       context: Context) {
    // The stored counter gives how many occurrences were scheduled; when it is 0 or missing, 1..0
    // is empty and nothing is cancelled.
    with(sharedPreferences.getInt("occurrences_scheduled_counter", 0)) {
        for (i in 1..this) {
            // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so only
            // registered alarms are cancelled; the intent's receiver and action must match the
            // scheduled one or the lookup finds nothing.
            PendingIntent.getBroadcast(context, hashOccurrence(i),
                    Intent(context, ReminderOccurrenceReceiver::class.java)
                            .setAction(ReminderOccurrenceReceiver.intentHandlerActionKey),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)?.let {
                Logger.debug("Cancel occurrence $i")
                alarmManager.cancel(it)
            }
        }
    }
}

/**
 * Locale.ROOT keeps the digits ASCII, so the string and its hash are the same under any device
 * locale.
 */
private fun hashOccurrence(occurrenceNumber: Int): Int =
        String.format(Locale.ROOT, "occurrence_%d", occurrenceNumber).hashCode()
