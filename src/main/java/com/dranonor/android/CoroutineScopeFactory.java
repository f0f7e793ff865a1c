/*
 * Returns the kotlinx.coroutines.k0_2 from AppModule.provideDefaultDispatcher, passed through
 * dagger.internal.b_2.d.
 */
package com.dranonor.android;

public final class CoroutineScopeFactory implements dagger.internal.c_2 {
  public static kotlinx.coroutines.k0_2 provideCoroutineScope(AppModule module) {
    return dagger.internal.b_2.d(module.provideDefaultDispatcher());
  }
}
