/*
 * Receives Firebase push messages and device tokens for the app. A marketing push goes to
 * MarketingCloudManager. Otherwise, a message with no notification payload is routed by its object
 * type to a PushProcessor, and one with a notification payload is shown as a system notification
 * that opens EntryPointActivity. A new token triggers a background push registration update and is
 * passed to the analytics tracker. The injected fields are set only in onCreate.
 */
package com.dranonor.android.network.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import app.analytics.AnalyticsManager
import app.common.NotificationChannels
import app.marketing.MarketingCloudManager
import app.util2.ComponentInjector
import androidx.core.content.ContextCompat
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.R
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.createOrUpdatePushRegistrationIfNeeded
import com.google.firebase.messaging.RemoteMessage
import app.util2.Logger
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    @Inject
    lateinit var notificationIdGenerator : AtomicInteger
    @Inject
    lateinit var lmsProvider : LMSProvider
    @Inject
    lateinit var dranonorTracker : AnalyticsManager

    /**
     * Marketing pushes are checked first, so they never reach the data or notification handling
     * below.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.d("onMessageReceived - From: %s", remoteMessage.from)

        if (MarketingCloudManager.isMarketingPush(remoteMessage)) {
            MarketingCloudManager.handleRemoteMessage(remoteMessage)
        } else {
            // 1. For Data Only messages
            if (remoteMessage.isDataOnly()) {
                processDataMessage(remoteMessage)
            }

            // 2. For custom notification messages
            else if (remoteMessage.hasNotification()) {
                showNotification(remoteMessage)
            } else {
                Logger.warn("Ignored push notification, neither a data or message")
            }
        }
    }

    /**
     * Fills the lateinit fields from the application component; reading them before this runs
     * throws.
     */
    override fun onCreate() {
        super.onCreate()
        DranonorApplication.from(this)
                .component
                .injectFirebaseMessagingService(this)
    }

    /**
     * Any exception from the type lookup, processor injection or processing is logged and
     * swallowed, so one bad message does not crash the service.
     */
    private fun processDataMessage(remoteMessage: RemoteMessage) {
        try {
            val pushNotificationType = PushNotificationType.fromValue(remoteMessage.objectType)
            var pushProcessor = pushNotificationType.createProcessor()
            if (pushProcessor != null) {
                ComponentInjector
                        .inject(DranonorApplication.from(this).component, pushProcessor)

                // Processing is skipped when the title and message are both missing or empty, or
                // when the processor declines.
                if (!remoteMessage.isEmptyContent() && pushProcessor.shouldProcess()) {
                    pushProcessor.process(this, remoteMessage)
                }
            } else {
                Logger.debug("Unknown use case")
            }
        } catch (e: Exception) {
            Logger.e(e, "Unexpected type")
        }
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, EntryPointActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The icon name is looked up as a drawable in this package. getIdentifier returns 0 when
        // nothing matches, so an unknown name such as "ic_promo" falls back to ic_notification, as
        // does a null or empty name.
        var icon = remoteMessage.notification?.icon?.run {
            if(this.isNotEmpty()) {
                val iconExtension = remoteMessage.notification?.icon ?: ""

                // Resolve icon resource and if it does not exist, set Push icon to default
                resources.getIdentifier(iconExtension, "drawable", packageName).takeIf { it != 0 } ?: DrawableIds.ic_notification
            } else {
                DrawableIds.ic_notification
            }
        } ?: DrawableIds.ic_notification

        var color = ContextCompat.getColor(this@FirebaseMessagingService, R.color.default_notification_color)
        // A color string that Color.parseColor rejects, such as "bluish", is logged and the
        // default color is kept.
        if (remoteMessage.notification?.color?.isNotEmpty() == true) {
            try {
                color = Color.parseColor(remoteMessage.notification?.color)
            } catch (ex: Exception) {
                Logger.w(ex)
            }
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Taking a fresh id from the shared counter means notify adds this notification instead of
        // replacing one posted earlier under a different id.
        val notificationId = notificationIdGenerator.incrementAndGet()
        notificationManager.notify(notificationId,
                NotificationChannels.newChannelBuilder(this)
                        .setTitleAndMessage(remoteMessage.notification?.title, remoteMessage.notification?.body)
                        .setSmallIcon(icon)
                        .setColor(color)
                        .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                        .build())
    }

    /**
     * The registration call runs on the io scheduler and is observed on computation. Success is
     * ignored and errors are only logged. The tracker gets the token right after subscribing,
     * without waiting for the registration result.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("Push", String.format(Locale.ROOT, "New public token: %s", token))
        val single =
                lmsProvider.createOrUpdatePushRegistrationIfNeeded(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
        single.subscribe({ },
                {
                    Logger.error(it)
                })

        dranonorTracker.onPushToken(token)
    }

    private enum class PushNotificationType(val value: String) {
        INBOX("inbox") {
            override fun createProcessor(): PushProcessor { return InboxPushProcessor() }
        },
        GENERIC("generic") {
            override fun createProcessor(): PushProcessor { return GenericPushProcessor() }
        };

        abstract fun createProcessor(): PushProcessor?

        companion object {
            private val values = PushTypeLookup()
            // A null or unrecognised value maps to GENERIC: "inbox" gives INBOX, while "promo" or
            // null gives GENERIC.
            fun fromValue(value: String?): PushNotificationType {
                return if (value == null) {
                    GENERIC
                } else values
                        .getOrDefault(value, GENERIC)
            }
        }

        /**
         * Maps each entry's value string to its entry, filled once when the companion is created.
         */
        private class PushTypeLookup : HashMap<String, PushNotificationType>() {
            init {
                PushNotificationType
                        .values()
                        .forEach { pt ->
                            put(pt.value, pt)
                        }
            }
        }
    }
}
