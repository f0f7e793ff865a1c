/*
 * Hands each broadcast to the handler chosen by its action; a missing or unknown action is dropped
 * silently.
 */
package com.dranonor.android.network.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util2.qualifiedKey

class NotificationIntentHandlerReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Extra holding the id that IntentHandler's default cancels.
         */
        val notificationIdExtra = NotificationIntentHandlerReceiver::class.java.qualifiedKey("NOTIFICATION_ID")
    }

    override fun onReceive(context: Context, intent: Intent) {
        NotificationIntentAction
                .fromCode(intent.action)
                ?.createProcessor(context)
                ?.handleIntent(context, intent)
    }
}
