/*
 * Static helpers that write each dependency of a PharmacyAccessWizard3 straight into one of its
 * fields. Each setter touches exactly one field, so they can run in any order, and a later call
 * replaces an earlier value. This wizard also receives an ExperienceRepository and a
 * StoreProvider, which PharmacyAccessWizard2's helpers do not supply.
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

public final class PharmacyAccessScreenInjector {
    public static void setContext(PharmacyAccessWizard3 instance, Context context) {
        instance.applicationContext = context;
    }

    public static void setJournal(PharmacyAccessWizard3 instance, ExperienceRepository experienceRepository) {
        // setJournal takes an ExperienceRepository and stores it in bffExperienceManager. No
        // journal type is involved.
        instance.bffExperienceManager = experienceRepository;
    }

    public static void setTracker(PharmacyAccessWizard3 instance, AnalyticsManager tracker) {
        // Unlike PharmacyAccessWizard2, the field here is plainly named tracker.
        instance.tracker = tracker;
    }

    public static void setMoshi(PharmacyAccessWizard3 instance, Moshi moshi) {
        // The Moshi instance goes into the field json.
        instance.json = moshi;
    }

    public static void setLmsProvider(PharmacyAccessWizard3 instance, LMSProvider lmsProvider) {
        instance.lmsProvider = lmsProvider;
    }

    public static void setStoreProvider(PharmacyAccessWizard3 instance, StoreProvider storeProvider) {
        // The StoreProvider is stored as is in storeProvider.
        instance.storeProvider = storeProvider;
    }

    public static void setUserPreferences(PharmacyAccessWizard3 instance, UserProfileManager userProfileManager) {
        instance.userProfileManager = userProfileManager;
    }

    public static void setHealthRecordProvider(PharmacyAccessWizard3 instance, UserProfileProvider userProfileProvider) {
        // The UserProfileProvider is stored in userProfileProvider.
        instance.userProfileProvider = userProfileProvider;
    }
}
