/*
 * Returns the String from AppModule.provideMasterKey, passed through dagger.internal.b_2.d.
 */
package com.dranonor.android;

public final class StringFactory implements dagger.internal.c_2 {
  public static String provideString(AppModule module) {
    return dagger.internal.b_2.d(module.provideMasterKey());
  }
}
