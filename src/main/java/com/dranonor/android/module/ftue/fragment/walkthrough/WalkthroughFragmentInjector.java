/*
 * Gives an FtueWalkthroughFragment its WalkthroughPreferences and its LaunchRouter through two
 * independent setters, each of which writes a single field.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough;

import com.dranonor.android.module.common.LaunchRouter;

/**
 * Injector for Walkthrough Fragment
 */
public final class WalkthroughFragmentInjector {

    /**
     * The method is named injectNavigator, yet it sets only walkthroughPreferences.
     */
    public static void injectNavigator(FtueWalkthroughFragment instance,
                                       WalkthroughPreferences walkthroughPreferences) {
        instance.walkthroughPreferences = walkthroughPreferences;
    }

    public static void injectCommonDependencies(FtueWalkthroughFragment instance,
                                                LaunchRouter rootRouterAppLauncher) {
        instance.rootRouterAppLauncher = rootRouterAppLauncher;
    }
}
