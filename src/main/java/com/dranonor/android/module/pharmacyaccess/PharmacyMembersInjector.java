/*
 * Static helpers that assign dependencies into the fields of a PharmacyAccessWizard instance, one
 * field per call, in any order. The setter names match those of the other wizard helpers, but
 * several targets here have unrelated field names. Check the field, not the setter name, before
 * changing a type.
 */
package com.dranonor.android.module.pharmacyaccess;

import android.content.Context;

import app.analytics.AnalyticsManager;
import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.LMSProvider;
import com.dranonor.android.network.providers.StoreProvider;
import com.squareup.moshi.Moshi;

public final class PharmacyMembersInjector {
    public static void setContext(PharmacyAccessWizard instance, Context context) {
        instance.applicationContext = context;
    }

    public static void setJournal(PharmacyAccessWizard instance, ExperienceRepository experienceRepository) {
        // The ExperienceRepository is stored in wizardService, where PharmacyAccessWizard3 uses
        // bffExperienceManager.
        instance.wizardService = experienceRepository;
    }

    public static void setTracker(PharmacyAccessWizard instance, AnalyticsManager tracker) {
        // The AnalyticsManager is stored in sessionManager, not in a tracker field.
        instance.sessionManager = tracker;
    }

    public static void setMoshi(PharmacyAccessWizard instance, Moshi moshi) {
        // Here the Moshi field is named moshi, not json.
        instance.moshi = moshi;
    }

    public static void setLmsProvider(PharmacyAccessWizard instance, LMSProvider lmsProvider) {
        instance.lmsProvider = lmsProvider;
    }

    public static void setStoreProvider(PharmacyAccessWizard instance, StoreProvider storeProvider) {
        instance.storeProvider = storeProvider;
    }

    public static void setUserPreferences(PharmacyAccessWizard instance, UserProfileManager userProfileManager) {
        // The UserProfileManager is stored in surveyRepository.
        instance.surveyRepository = userProfileManager;
    }

    public static void setHealthRecordProvider(PharmacyAccessWizard instance, UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }
}
