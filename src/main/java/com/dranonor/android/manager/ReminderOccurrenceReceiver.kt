/*
 * Turns a broadcast that carries a JSON NotificationOccurrence into a posted system notification.
 * The extra is parsed with the injected Moshi, and tapping the notification opens the occurrence
 * deep link through NotificationIntentHandlerReceiver. Each action that passes the filter becomes
 * a button whose PendingIntent either opens its own deep link or carries the serialized action
 * with the occurrence link as fallback. The notification id is the hash of the occurrence uid, so
 * a later occurrence with the same uid replaces the earlier notification.
 */
package com.dranonor.android.manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.banner.ReminderSyncManager
import app.common.NotificationChannels
import app.notification.AnalyticsNotificationReceiver
import app.notification.MedicationReminderReceiver
import app.util2.qualifiedKey
import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsNotificationTypeEnum
import com.dranonor.android.network.model.reminders.NotificationOccurrence
import com.dranonor.android.network.model.reminders.NotificationOccurrenceAction
import com.dranonor.android.network.model.reminders.NotificationOccurrenceActionCode
import com.dranonor.android.network.push.NotificationIntentAction
import com.dranonor.android.network.push.NotificationIntentHandlerReceiver
import com.squareup.moshi.Moshi
import com.dranonor.android.DranonorApplication
import app.util2.Logger
import javax.inject.Inject

class ReminderOccurrenceReceiver : BroadcastReceiver() {
    companion object {
        val notificationOccurrenceKey = qualifiedKey(ReminderOccurrenceReceiver::class.java, "NOTIFICATION_OCCURRENCE")
        val intentHandlerActionKey = qualifiedKey(ReminderSyncManager::class.java, "INTENT_HANDLER_ACTION")
    }

    @Inject
    lateinit var json: Moshi

    override fun onReceive(context: Context, intent: Intent) {
        DranonorApplication.from(context).component.injectReminderOccurrenceReceiver(this)
        // The outer let yields the inner let's result, so the run block below also runs when the
        // JSON parses to null, not only when the extra is missing.
        intent.getStringExtra(notificationOccurrenceKey)?.let { notificationOccurrenceJson ->
            json.adapter(NotificationOccurrence::class.java).fromJson(notificationOccurrenceJson)?.let { notificationOccurrence ->
                val notificationId = notificationOccurrence.uid.hashCode()
                Logger.info("Triggered notification ${notificationOccurrence.uid}")
                val actionDeepLinkIntent = Intent(context, NotificationIntentHandlerReceiver::class.java)
                    .setAction(NotificationIntentAction.OPEN_DEEP_LINK.code)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(AnalyticsNotificationReceiver.urlExtraKey, notificationOccurrence.deepLink)
                    .putExtra(AnalyticsNotificationReceiver.notificationTypeExtraKey, AnalyticsNotificationTypeEnum.REMINDERS)
                // The request code is the notification id. Extras do not count when Android
                // matches PendingIntents, so FLAG_UPDATE_CURRENT overwrites the extras of an
                // existing one with the same code and intent. FLAG_IMMUTABLE stops a sender from
                // filling in its extras.
                val storedOccurrence = PendingIntent.getBroadcast(context, notificationId, actionDeepLinkIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                val notificationBuilder = NotificationChannels.newChannelBuilder(context)
                    .setTitleAndMessage(notificationOccurrence.title, notificationOccurrence.text)
                    .setContentIntent(storedOccurrence)
                    .setGroup("Reminders")
                notificationOccurrence.actions?.forEach { action ->
                    val actionAdapter = json.adapter(NotificationOccurrenceAction::class.java)
                    // An action is kept only with a non-blank title, a code other than UNKNOWN,
                    // and either a code or a non-blank deep link. For example, a titled action
                    // with a null code and an empty deep link is dropped.
                    val occurrenceAction = action.takeIf { !it.title.isNullOrBlank() }
                        ?.takeIf { it.code != NotificationOccurrenceActionCode.UNKNOWN }
                        ?.takeIf { it.code != null || !it.deepLink.isNullOrBlank() }
                    if (occurrenceAction != null) {
                        val actionReceiverIntent: Intent
                        val actionRequestCode: Int
                        // Any non-null deep link wins over the code. The request code hashes uid
                        // plus the link, so each button gets its own PendingIntent instead of
                        // updating another button's.
                        if (occurrenceAction.deepLink != null) {
                            actionRequestCode = (notificationOccurrence.uid + occurrenceAction.deepLink).hashCode()
                            actionReceiverIntent = Intent(context, NotificationIntentHandlerReceiver::class.java)
                                .setAction(NotificationIntentAction.OPEN_DEEP_LINK.code)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(NotificationIntentHandlerReceiver.notificationIdExtra, notificationId)
                                .putExtra(AnalyticsNotificationReceiver.urlExtraKey, occurrenceAction.deepLink)
                                .putExtra(AnalyticsNotificationReceiver.notificationTypeExtraKey, AnalyticsNotificationTypeEnum.REMINDERS)
                        } else {
                            // Here deepLink is null, so the filter guarantees a code, and the
                            // request code hashes uid plus the code's name. The receiver gets the
                            // whole action as JSON and the occurrence link as fallback.
                            actionRequestCode = (notificationOccurrence.uid + occurrenceAction.code?.name).hashCode()
                            actionReceiverIntent = Intent(context, NotificationIntentHandlerReceiver::class.java)
                                .setAction(NotificationIntentAction.REMINDER_ACTION.code)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(NotificationIntentHandlerReceiver.notificationIdExtra, notificationId)
                                .putExtra(MedicationReminderReceiver.occurrenceActionKey, actionAdapter.toJson(occurrenceAction))
                                .putExtra(MedicationReminderReceiver.fallbackDeepLinkKey, notificationOccurrence.deepLink)
                        }
                        val actionPendingIntent = PendingIntent.getBroadcast(
                            context,
                            actionRequestCode,
                            actionReceiverIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        notificationBuilder.addAction(0, occurrenceAction.title, actionPendingIntent)
                    }
                }
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .notify(notificationId, notificationBuilder.build())
            }
        } ?: run {
            Logger.info("Triggered notification but no occurrences retrieved")
        }
    }
}
