package com.dranonor.android.network.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

interface IntentHandler {
    // By default, dismisses the notification whose id is carried in the intent
    fun handleIntent(context: Context, intent: Intent) {
        // A missing extra yields id 0, which cancels notification 0 if one exists.
        val notificationId = intent.getIntExtra(NotificationIntentHandlerReceiver.notificationIdExtra, 0)
        val notificationService = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationService.cancel(notificationId)
    }
}
