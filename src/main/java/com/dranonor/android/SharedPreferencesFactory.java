/*
 * Returns the SharedPreferences that AppModule.provideSecurePreferences builds for the given
 * context and name, passed through dagger.internal.b_2.d.
 */
package com.dranonor.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements dagger.internal.c_2 {
  public static SharedPreferences provideNamedPreferences(AppModule module, Context context,
      String name) {
    return dagger.internal.b_2.d(module.provideSecurePreferences(context, name));
  }
}
