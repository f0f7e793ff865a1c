/*
 * setUseCase takes a FeedListPresenter and stores it in the permissionDelegate field of a
 * StoreLocatorFragment.
 */
package com.dranonor.android.module.storelocator;

import app.util2.FeedListPresenter;

/**
 * StoreLocatorPresenterInjector.
 * <p>
 */
public final class StoreLocatorPresenterInjector {
    public static void setUseCase(StoreLocatorFragment instance, FeedListPresenter permissionDelegate) {
        instance.permissionDelegate = permissionDelegate;
    }
}
