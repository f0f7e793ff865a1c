/*
 * Part of the Marketing Cloud SDK stand-in (stubs/): the push switch, and the marketing pushes (data
 * "_sid" = "SFMC") shown as notifications through the app's NotificationCustomizationOptions.
 */
package com.salesforce.marketingcloud.messages.push

import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationMessage

class PushMessageManager(private val sdk: MarketingCloudSdk) {
    @Volatile
    private var pushEnabled = true

    fun isPushEnabled(): Boolean = pushEnabled

    fun enablePush() {
        pushEnabled = true
    }

    fun disablePush() {
        pushEnabled = false
    }

    /** Shows a marketing push as a notification; other messages and a disabled switch show nothing. */
    fun handleMessage(message: RemoteMessage): Boolean {
        if (!pushEnabled || !isMarketingCloudPush(message)) return false
        val notification = NotificationMessage.fromData(message.data)
        val builder = sdk.config.notificationCustomizationOptions?.builder?.setupNotificationBuilder(sdk.context, notification)
            ?: return false
        try {
            NotificationManagerCompat.from(sdk.context).notify(notification.id.hashCode(), builder.build())
        } catch (e: SecurityException) {
            Log.w("MarketingCloudSdk", "notification not shown: ${e.message}")
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = message.data["_sid"] == "SFMC"
    }
}
