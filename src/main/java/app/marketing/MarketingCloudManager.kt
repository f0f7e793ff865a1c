/*
 * Passes Firebase push messages, contact keys and push on/off choices to the Salesforce Marketing
 * Cloud SDK, and configures that SDK at app start. Each public setter and the message handler hand
 * their work to MarketingCloudSdk.requestSdk, which gives the SDK instance to a private helper, so
 * the effect happens in that callback. initialize sets the app's credentials and installs
 * buildNotification as the notification customization. As a result, each marketing notification
 * opens its URL through an intent wrapped for analytics. The object keeps no mutable state of its
 * own.
 */
package app.marketing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import app.util2.Logger
import java.util.Random

object MarketingCloudManager {

    /**
     * Runs inside the requestSdk callback, so the push manager used here belongs to the SDK
     * instance handed in.
     */
    private fun sendPushToSdk(message: RemoteMessage, sdk: MarketingCloudSdk) {
        sdk.pushMessageManager.handleMessage(message)
    }

    fun handleRemoteMessage(message: RemoteMessage) {
        MarketingCloudSdk.requestSdk { sdk -> sendPushToSdk(message, sdk)}
    }

    /**
     * Lets the caller decide whether a message belongs to handleRemoteMessage or to other push
     * handling.
     */
    fun isMarketingPush(message: RemoteMessage): Boolean {
        return PushMessageManager.isMarketingCloudPush(message)
    }

    /**
     * Lazy, so MarketingCloudSdk.isReady() is read once on first access and that value is kept for
     * the object's lifetime.
     */
    private val isReady by lazy { MarketingCloudSdk.isReady() }

    /**
     * Starts from the SDK's default builder on its default channel with the app icon, then swaps
     * in a content intent that opens the message URL.
     */
    private fun buildNotification(context: Context, notificationMessage: NotificationMessage): NotificationCompat.Builder {
        val builder = NotificationManager.getDefaultNotificationBuilder(
                context,
                notificationMessage,
                NotificationManager.createDefaultNotificationChannel(context),
                DrawableIds.notificationIcon)


        // A random request code gives each notification its own PendingIntent, so two
        // notifications with the same URL don't share one.
        var pendingIntent = PendingIntent.getActivity(
                context,
                Random().nextInt(),
                Intent(Intent.ACTION_VIEW, Uri.parse(notificationMessage.url())),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The SDK wraps the view intent so a tap on the notification is reported to analytics
        // before the URL opens.
        pendingIntent = NotificationManager.redirectIntentForAnalytics(context, pendingIntent, notificationMessage, true)

        builder.setContentIntent(pendingIntent)

        return builder
    }


    /**
     * Log level ERROR means only SDK errors reach the Android log listener set next.
     */
    fun initialize(application: DranonorApplication) {
        MarketingCloudSdk.setLogLevel(Log.ERROR)
        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())


        // Any exception from building the config or calling configure is reported as an
        // initialization anomaly, and startup continues without rethrowing.
        try {
            val builder = SFMCSdkModuleConfig.Builder()

            val marketingCloudConfig = MarketingCloudConfig.builder().apply {

                setApplicationId("YOUR_APPLICATION_ID")
                setAccessToken("YOUR_ACCESS_TOKEN")

                setSenderId("YOUR_SENDER_ID")
                setMarketingCloudServerUrl("YOUR_MARKETING_CLOUD_SERVER_URL")
                setMid("YOUR_MID")
                setAnalyticsEnabled(true)

                // Called by the SDK for every notification it shows, routing each one through
                // buildNotification.
                setNotificationCustomizationOptions(NotificationCustomizationOptions.create { context, notificationMessage ->
                    buildNotification(
                            context,
                            notificationMessage
                    )
                })
            }.build(application)

            builder.setPushModuleConfig(marketingCloudConfig)

            // Only a status other than 1 is reported; for example -1 logs "Failure" and 0 logs
            // "Unknown".
            SFMCSdk.configure(application, builder.build()) { initStatus ->
                Logger.log("Salesforce MarketingCloudSDK status: ${initStatus}")
                if (initStatus.status != 1) {
                    val status = when (initStatus.status) {
                        -1 -> "Failure"
                        1 -> "Success"
                        else -> "Unknown"
                    }

                    Anomaly.SALESFORCE_INITIALIZATION.log("Salesforce MarketingCloudSDK init status: $status")
                }
            }
        } catch (ex: Exception) {
            Anomaly.SALESFORCE_INITIALIZATION.log("Salesforce MarketingCloudSDK init error: ${ex.message}")
        }
    }


    /**
     * The contact key is staged on the registration editor and only applied when commit() is
     * called.
     */
    private fun applyContactKey(contactKey: String, sdk: MarketingCloudSdk) {
        val registrationManager = sdk.getRegistrationManager()
        registrationManager.edit()
                .setContactKey(contactKey)
                .commit()
    }

    /**
     * Queued through requestSdk, so the key is applied once the SDK hands over its instance.
     */
    fun setContactKey2(contactKey: String)
    {
        MarketingCloudSdk.requestSdk { sdk -> applyContactKey(contactKey, sdk)}
    }


    /**
     * A call with the same value as the current state does nothing; for example, enabled=true
     * while push is already on makes no SDK call.
     */
    private fun applyPushEnabled(enabled: Boolean, sdk: MarketingCloudSdk) {
        val pushManager: PushMessageManager = sdk.getPushMessageManager()

        //if sdk was 'enabled' and now 'enabled' param is "false", then disable push. vice versa
        if (pushManager.isPushEnabled() != enabled) {
            if (enabled) {
                pushManager.enablePush()
            } else {
                pushManager.disablePush()
            }
        }
    }

    fun setPushEnabled(isEnabled: Boolean) {
        MarketingCloudSdk.requestSdk { sdk -> applyPushEnabled(isEnabled, sdk) }
    }
}
