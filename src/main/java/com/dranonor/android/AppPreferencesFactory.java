/*
 * Returns the SharedPreferences from AppModule.provideDefaultPreferences for the given context,
 * passed through dagger.internal.b_2.d.
 */
package com.dranonor.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferencesFactory implements dagger.internal.c_2 {
  public static SharedPreferences provideAppPreferences(AppModule module, Context context) {
    return dagger.internal.b_2.d(module.provideDefaultPreferences(context));
  }
}
