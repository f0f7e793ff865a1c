/*
 * Part of the Marketing Cloud SDK stand-in (stubs/): the notification message of a marketing push,
 * the app's builder hook, and the default builder and channel that the app's builder starts from.
 */
package com.salesforce.marketingcloud.notifications

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

class NotificationMessage internal constructor(
    val id: String,
    val title: String?,
    val alert: String,
    private val url: String?
) {
    fun url(): String? = url

    companion object {
        internal fun fromData(data: Map<String, String>) = NotificationMessage(
            data["_m"] ?: data.hashCode().toString(), data["title"], data["alert"].orEmpty(), data["_od"])
    }
}

fun interface NotificationBuilder {
    fun setupNotificationBuilder(context: Context, message: NotificationMessage): NotificationCompat.Builder
}

class NotificationCustomizationOptions private constructor(val builder: NotificationBuilder) {
    companion object {
        @JvmStatic
        fun create(builder: NotificationBuilder) = NotificationCustomizationOptions(builder)
    }
}

object NotificationManager {
    private const val DEFAULT_CHANNEL_ID = "marketing_cloud_default"

    @JvmStatic
    fun createDefaultNotificationChannel(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(android.app.NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT))
        }
        return DEFAULT_CHANNEL_ID
    }

    @JvmStatic
    fun getDefaultNotificationBuilder(
        context: Context,
        message: NotificationMessage,
        channelId: String,
        smallIcon: Int
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(smallIcon)
        .setContentTitle(message.title)
        .setContentText(message.alert)
        .setAutoCancel(true)

    /** Open tracking is the marketing service's: the stand-in hands the app's intent back as it is. */
    @JvmStatic
    fun redirectIntentForAnalytics(
        context: Context,
        pendingIntent: PendingIntent,
        message: NotificationMessage,
        autoCancel: Boolean
    ): PendingIntent = pendingIntent
}
