/*
 * Stores a WalkthroughPreferences object in the walkthrough presenter's sharedPreferences field by
 * direct assignment.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough;

/**
 * Injector for the walkthrough presenter
 */
public final class WalkthroughPageInjector {

    public static void injectNavigator(FtueWalkthroughPresenter instance,
                                       WalkthroughPreferences walkthroughPreferences) {
        instance.sharedPreferences = walkthroughPreferences;
    }


}
