/*
 * Maps the action code of a notification broadcast to an enum entry that builds the IntentHandler
 * for it.
 */
package com.dranonor.android.network.push

import android.content.Context
import app.notification.AnalyticsNotificationReceiver
import app.notification.MedicationReminderReceiver
import java.util.HashMap

enum class NotificationIntentAction(val code : String) {
    REMINDER_ACTION("reminder") {
        override fun createProcessor(context : Context) : IntentHandler? {
            return MedicationReminderReceiver(context);
        };
    },
    OPEN_DEEP_LINK("open-deep-link") {
        override fun createProcessor(context : Context) : IntentHandler? {
            return AnalyticsNotificationReceiver(context);
        };
    };

    /**
     * Each call builds a new handler bound to the given context.
     */
    abstract fun createProcessor(context : Context) : IntentHandler?

    companion object {
        private val values = ActionLookup()
        // Returns null for a null code or for one with no entry: "reminder" gives REMINDER_ACTION
        // and "snooze" gives null.
        fun fromCode(value: String?) :NotificationIntentAction? {
            return value?.run {
                values.get(value);
            }
        }
    }

    private class ActionLookup : HashMap<String, NotificationIntentAction>() {
        init {
            NotificationIntentAction
                    .values()
                    .forEach { pt -> put(pt.code, pt) }
        }
    }
}
