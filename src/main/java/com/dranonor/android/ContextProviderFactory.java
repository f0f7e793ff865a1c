/*
 * Returns the RxBus from AppModule.provideContextHelper for the given context, passed through
 * dagger.internal.b_2.d.
 */
package com.dranonor.android;

import android.content.Context;

import app.util2.RxBus;

public final class ContextProviderFactory implements dagger.internal.c_2 {
  public static RxBus provideContextProvider(AppModule module, Context context) {
    return dagger.internal.b_2.d(module.provideContextHelper(context));
  }
}
