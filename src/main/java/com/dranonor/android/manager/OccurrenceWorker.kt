/*
 * A WorkManager worker that posts one notification built from its input data. The ID and title are
 * required; the text and deep link are optional. Tapping the notification sends a broadcast to
 * NotificationIntentHandlerReceiver with the deep link and the REMINDERS type. id.hashCode()
 * serves as both the PendingIntent request code and the notification id, so posting the same ID
 * again replaces the earlier notification and its intent extras.
 */
package com.dranonor.android.manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dranonor.android.analytics.AnalyticsNotificationTypeEnum
import app.common.NotificationChannels
import app.util2.Logger
import app.util2.qualifiedKey
import com.dranonor.android.network.push.NotificationIntentHandlerReceiver

class OccurrenceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

  companion object {
    /**
     * Keys are qualified with this class, so the scheduling code must use these constants to build
     * the input Data, not the raw names.
     */
    val idKey: String = qualifiedKey(OccurrenceWorker::class.java, "ID")
    val titleKey: String = qualifiedKey(OccurrenceWorker::class.java, "TITLE")
    val textKey: String = qualifiedKey(OccurrenceWorker::class.java, "TEXT")
    val deepLinkKey: String = qualifiedKey(OccurrenceWorker::class.java, "DEEP_LINK")
  }

  override fun doWork(): Result {
    Logger.info("Trigger notification")

    val id = inputData.getString(idKey)
    val title = inputData.getString(titleKey)

    // Both a null and an empty ID or title end the work as failed, which WorkManager does not
    // retry, and nothing is posted.
    if (id.isNullOrEmpty() || title.isNullOrEmpty()) {
      // ignore
      Logger.info("Missing required data, ignore")
      return Result.failure()
    }

    // Text and deep link may be null; a null deep link is still put into the intent as the extra.
    val text = inputData.getString(textKey)
    val deepLink = inputData.getString(deepLinkKey)

    val intentHandlerPendingIntent = Intent(
        applicationContext, NotificationIntentHandlerReceiver::class.java
    )
        .setAction("INTENT_HANDLER_ACTION")
        .putExtra("INTENT_URL_EXTRA", deepLink)
        .putExtra(
            "INTENT_NOTIFICATION_TYPE_EXTRA",
            AnalyticsNotificationTypeEnum.REMINDERS
        )
        .let {

          // FLAG_UPDATE_CURRENT with the same request code reuses an existing PendingIntent and
          // overwrites its extras. Different IDs whose hashes collide would share one intent.
          PendingIntent.getBroadcast(
              applicationContext,
              id.hashCode(),
              it,
              PendingIntent.FLAG_UPDATE_CURRENT
          )
        }

    val manager = applicationContext.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager
    // The same hash as the request code, so one ID maps to one notification slot.
    manager.notify(

        id.hashCode(),
        NotificationChannels.newChannelBuilder(applicationContext)
            .setTitleAndMessage(title, text)
            .setContentIntent(intentHandlerPendingIntent)
            .build()
    )

    return Result.success()
  }
}
