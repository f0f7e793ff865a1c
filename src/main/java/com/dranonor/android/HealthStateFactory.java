/*
 * Returns the CrashReporter from AppModule.provideFcService, passed through dagger.internal.b_2.d.
 */
package com.dranonor.android;

import crash.CrashReporter;

public final class HealthStateFactory implements dagger.internal.c_2 {
  public static CrashReporter provideHealthState(AppModule module) {
    return dagger.internal.b_2.d(module.provideFcService());
  }
}
