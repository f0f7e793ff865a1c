/*
 * Wires the given analytics manager into a launcher activity by assigning it directly to the
 * activity's tracker field, with no view model involved.
 */
package app.launcher;

import app.analytics.AnalyticsManager;

import com.dranonor.android.core.activity.LauncherActivityCB;

public final class LauncherActivityBinder {
    public static void bindViewModel(LauncherActivityCB launcherActivityCB, AnalyticsManager analyticsManager) {
        launcherActivityCB.tracker = analyticsManager;
    }
}
