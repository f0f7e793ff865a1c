/*
 * Returns the SourceRegistry that AppModule.provideReminderManager builds for the given context,
 * after passing it through dagger.internal.b_2.d.
 */
package com.dranonor.android;

import android.content.Context;

import sources.SourceRegistry;

public final class AnalyticsFactory implements dagger.internal.c_2 {
  public static SourceRegistry provideAnalytics(AppModule module, Context context) {
    return dagger.internal.b_2.d(module.provideReminderManager(context));
  }
}
