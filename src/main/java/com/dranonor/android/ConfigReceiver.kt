package com.dranonor.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

/** Receives ACTION_CONFIGURATION_CHANGED while the application runs and logs the new configuration. */
class ConfigReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Timber.d("Configuration changed: %s", context.resources.configuration)
    }
}
