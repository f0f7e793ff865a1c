/*
 * Clears every entry of DateFormatCache whenever a broadcast reaches it, whatever the intent's
 * action.
 */
package com.dranonor.android.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.common.DateFormatCache

class TimezoneChangedReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        DateFormatCache.clearAll()
    }
}
