/*
 * Returns the AtomicInteger from AppModule.createAtomicCounter, passed through
 * dagger.internal.b_2.d.
 */
package com.dranonor.android;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerFactory implements dagger.internal.c_2 {
  public static AtomicInteger provideAtomicInteger(AppModule module) {
    return dagger.internal.b_2.d(module.createAtomicCounter());
  }
}
