/*
 * Injects a FeedListPresenter into a FeedListFragment by assigning it to the fragment's
 * permissionDelegate field.
 */
package com.dranonor.android.module.feed;

import app.util2.FeedListPresenter;

public final class FeedListFragmentInjector {

    public static void injectFeedListPresenter(FeedListFragment instance,
                                               FeedListPresenter feedListPresenter) {
        instance.permissionDelegate = feedListPresenter;
    }

}
