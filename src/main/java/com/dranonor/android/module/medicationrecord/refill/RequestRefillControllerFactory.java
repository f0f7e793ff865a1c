/*
 * provideInstance creates a fresh RequestRefillController from the given Context on every call; no
 * instance is cached or shared.
 */
package com.dranonor.android.module.medicationrecord.refill;

import android.content.Context;

public final class RequestRefillControllerFactory implements dagger.internal.c_2 {
  public static RequestRefillController provideInstance(Context context) {
    return new RequestRefillController(context);
  }
}
