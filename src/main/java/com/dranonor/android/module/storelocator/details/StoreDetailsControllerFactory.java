/*
 * Builds a new StoreDetailsController from the given context on every call, with no caching.
 */
package com.dranonor.android.module.storelocator.details;

import android.content.Context;

public final class StoreDetailsControllerFactory implements dagger.internal.c_2 {
    public static StoreDetailsController newStoreDetailsController(Context applicationContext) {
        return new StoreDetailsController(applicationContext);
    }
}
