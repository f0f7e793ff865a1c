/*
 * Static helpers that assign a context, tracker, Moshi instance, LMS provider and
 * UserProfileManager into fields of a RexallPharmacyProfileProcessor. Each call writes one field
 * and overwrites any earlier value.
 */
package com.dranonor.android.module.pharmacyaccess;

import android.content.Context;

import app.analytics.AnalyticsManager;
import app.banner.UserProfileManager;

import com.dranonor.android.network.providers.LMSProvider;
import com.squareup.moshi.Moshi;

public final class RexallPharmacyProfileProcessorInjector {
    public static void setContext(RexallPharmacyProfileProcessor instance, Context context) {
        instance.applicationContext = context;
    }

    public static void setTracker(RexallPharmacyProfileProcessor instance, AnalyticsManager tracker) {
        // The AnalyticsManager goes into eventTracker.
        instance.eventTracker = tracker;
    }

    public static void setMoshi(RexallPharmacyProfileProcessor instance, Moshi moshi) {
        // The Moshi instance goes into json.
        instance.json = moshi;
    }

    public static void setLmsProvider(RexallPharmacyProfileProcessor instance, LMSProvider lmsProvider) {
        instance.lmsProvider = lmsProvider;
    }

    public static void setUserPreferences(RexallPharmacyProfileProcessor instance, UserProfileManager userProfileManager) {
        instance.userProfileManager = userProfileManager;
    }
}
