/*
 * Static helpers that write four data providers into StayOrganizedContentPresenterImpl fields:
 * health metrics, health records, LMS and prescriptions. Each call sets a single field, so they
 * may run in any order.
 */
package com.dranonor.android.module.stayorganized.content;

import com.dranonor.android.network.providers.HealthMetricsProvider;
import com.dranonor.android.network.providers.HealthRecordProvider;
import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.PrescriptionProvider;

/**
 * StayOrganizedContentMembersInjector.
 * <p>
 */
public final class StayOrganizedContentMembersInjector {
    public static void setHealthMetricsProvider(StayOrganizedContentPresenterImpl instance, HealthMetricsProvider healthMetricsProvider) {
        // The HealthMetricsProvider is stored as given.
        instance.healthMetricsProvider = healthMetricsProvider;
    }

    public static void setHealthRecordProvider(StayOrganizedContentPresenterImpl instance, HealthRecordProvider healthRecordProvider) {
        // This takes a HealthRecordProvider, unlike the UserProfileProvider-based setters of the same
        // name elsewhere.
        instance.healthRecordProvider = healthRecordProvider;
    }

    public static void setLmsProvider(StayOrganizedContentPresenterImpl instance, LMSProvider lmsProvider) {
        // The LMSProvider is stored in lmsProvider.
        instance.lmsProvider = lmsProvider;
    }

    public static void setMedicationRecordProvider(StayOrganizedContentPresenterImpl instance, PrescriptionProvider medicationRecordProvider) {
        // A PrescriptionProvider is stored in the field medicationRecordProvider, so the field
        // name does not match the type.
        instance.medicationRecordProvider = medicationRecordProvider;
    }
}
