/*
 * Reacts to boot, date, time, timezone and app-update broadcasts by posting a
 * reminder-configuration event on the injected RxBus. Any other action is ignored, but only after
 * injection has run.
 */
package com.dranonor.android.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dranonor.android.DranonorApplication
import com.dranonor.android.StringResources2
import javax.inject.Inject
import app.util2.RxBus

class ReminderConfigurationNeededReceiver : BroadcastReceiver() {
    companion object {
        private val rescheduleActions =
            listOf(
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_DATE_CHANGED,
                Intent.ACTION_TIMEZONE_CHANGED,
                Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_MY_PACKAGE_REPLACED,
            )
    }

    @Inject
    lateinit var rxBus: RxBus

    /**
     * A null action is not in the list, so it yields false.
     */
    private fun isRescheduleAction(action: String?) = action in rescheduleActions

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Must come before any use of rxBus, because the lateinit field is only filled here and
        // reading it earlier throws.
        DranonorApplication.from(context).component.injectReminderConfigurationNeededReceiver(this)
        if (!isRescheduleAction(intent.action)) return

        rxBus.post(
            RxBus.Event(
                StringResources2.reminderConfigurationNeeded,
            ),
        )
    }
}
