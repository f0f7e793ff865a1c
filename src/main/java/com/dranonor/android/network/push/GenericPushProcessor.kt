package com.dranonor.android.network.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.common.NotificationChannels
import app.notification.AnalyticsNotificationReceiver
import com.dranonor.android.DrawableIds
import com.dranonor.android.analytics.AnalyticsNotificationTypeEnum
import com.google.firebase.messaging.RemoteMessage

/**
 * A data push of no known type: shows its title and message; a tap opens its deep link.
 */
class GenericPushProcessor : PushProcessor {

    override fun shouldProcess(): Boolean = true

    override fun process(context: Context, remoteMessage: RemoteMessage) {
        showPushNotification(context, remoteMessage, remoteMessage.deepLink, AnalyticsNotificationTypeEnum.GENERIC)
    }
}

/**
 * Shows the generic title and message of a data push. The tap goes through
 * NotificationIntentHandlerReceiver, which dismisses the notification, tracks the opening and opens
 * the deep link. A push about the same object replaces the earlier notification.
 */
internal fun showPushNotification(
    context: Context,
    remoteMessage: RemoteMessage,
    deepLink: String?,
    type: AnalyticsNotificationTypeEnum
) {
    val notificationId = (remoteMessage.objectId ?: remoteMessage.messageId ?: "").hashCode()
    val tapIntent = Intent(context, NotificationIntentHandlerReceiver::class.java)
        .setAction(NotificationIntentAction.OPEN_DEEP_LINK.code)
        .putExtra(NotificationIntentHandlerReceiver.notificationIdExtra, notificationId)
        .putExtra(AnalyticsNotificationReceiver.urlExtraKey, deepLink)
        .putExtra(AnalyticsNotificationReceiver.notificationTypeExtraKey, type.value)
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        notificationId,
        tapIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(
        notificationId,
        NotificationChannels.newChannelBuilder(context)
            .setTitleAndMessage(remoteMessage.genericTitle, remoteMessage.genericMessage)
            .setSmallIcon(DrawableIds.ic_notification)
            .setContentIntent(pendingIntent)
            .build()
    )
}
