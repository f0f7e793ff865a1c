/*
 * Assigns a ReminderProvider into the reminderProvider field of ReminderDetailsPresenterImpl,
 * overwriting any earlier value.
 */
package com.dranonor.android.module.reminder.details.reminder;

import com.dranonor.android.network.providers.ReminderProvider;

/**
 * ReminderDetailsMembersInjector.
 */
public final class ReminderDetailsMembersInjector {
    public static void setReminderProvider(ReminderDetailsPresenterImpl instance, ReminderProvider reminderProvider) {
        instance.reminderProvider = reminderProvider;
    }
}
