/*
 * Static helpers that assign the providers and bus that OccurrenceDetailsPresenterImpl reads into
 * its fields. Each helper writes a single field, so order does not matter.
 */
package com.dranonor.android.module.reminder.details.occurrence;

import app.util2.RxBus;

import com.dranonor.android.network.providers.MedicationOccurrenceProvider;
import com.dranonor.android.network.providers.ReminderProvider;

/**
 * OccurrenceDetailsMembersInjector.
 */
public final class OccurrenceDetailsMembersInjector {
    /**
     * setReminderSource takes a MedicationOccurrenceProvider and stores it in
     * medicationAdherenceProvider, not in a reminder field.
     */
    public static void setReminderSource(OccurrenceDetailsPresenterImpl instance, MedicationOccurrenceProvider medicationAdherenceProvider) {
        instance.medicationAdherenceProvider = medicationAdherenceProvider;
    }

    public static void setReminderProvider(OccurrenceDetailsPresenterImpl instance, ReminderProvider reminderProvider) {
        instance.reminderProvider = reminderProvider;
    }

    /**
     * setRouter takes an RxBus and stores it in the field analyticsTracker.
     */
    public static void setRouter(OccurrenceDetailsPresenterImpl instance, RxBus analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
