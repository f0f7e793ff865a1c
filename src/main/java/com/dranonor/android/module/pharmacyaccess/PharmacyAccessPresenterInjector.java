/*
 * Static helpers that each copy one dependency into a field of a PharmacyAccessWizard2 instance,
 * writing the field directly instead of going through a constructor. The setters share no state
 * and can be called in any order. Each call overwrites the previous value, so calling one twice
 * keeps only the last argument.
 */
package com.dranonor.android.module.pharmacyaccess;

import android.content.Context;

import app.analytics.AnalyticsManager;
import app.banner.UserProfileManager;

import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.LMSProvider;
import com.squareup.moshi.Moshi;

public final class PharmacyAccessPresenterInjector {
    public static void setContext(PharmacyAccessWizard2 instance, Context context) {
        instance.applicationContext = context;
    }

    public static void setTracker(PharmacyAccessWizard2 instance, AnalyticsManager tracker) {
        // The tracker is stored in dranonorTracker, not in a field named tracker as in the other
        // wizard helpers.
        instance.dranonorTracker = tracker;
    }

    public static void setMoshi(PharmacyAccessWizard2 instance, Moshi moshi) {
        // The Moshi instance goes into the field json.
        instance.json = moshi;
    }

    public static void setLmsProvider(PharmacyAccessWizard2 instance, LMSProvider lmsProvider) {
        instance.lmsProvider = lmsProvider;
    }

    public static void setUserPreferences(PharmacyAccessWizard2 instance, UserProfileManager userProfileManager) {
        // Despite the setter name, the argument is a UserProfileManager, stored in
        // userProfileManager.
        instance.userProfileManager = userProfileManager;
    }

    /**
     * Despite the setter name, this stores an UserProfileProvider in userProfileProvider.
     */
    public static void setHealthRecordProvider(PharmacyAccessWizard2 instance, UserProfileProvider userProfileProvider) {
        instance.userProfileProvider = userProfileProvider;
    }
}
