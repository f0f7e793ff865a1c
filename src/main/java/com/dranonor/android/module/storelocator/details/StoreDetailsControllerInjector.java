/*
 * Assigns an AnalyticsManager into the tracker field of a StoreDetailsController after it has been
 * constructed.
 */
package com.dranonor.android.module.storelocator.details;

import app.analytics.AnalyticsManager;

/**
 * StoreDetailsControllerInjector.
 * <p>
 */
public final class StoreDetailsControllerInjector {
    public static void setTracker(StoreDetailsController instance, AnalyticsManager tracker) {
        instance.tracker = tracker;
    }
}
