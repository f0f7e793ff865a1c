/*
 * provideInstance creates a fresh RequestFillController from the given Context on every call; no
 * instance is cached or shared.
 */
package com.dranonor.android.module.medicationrecord.fill;

import android.content.Context;

public final class RequestFillControllerFactory implements dagger.internal.c_2 {
  public static RequestFillController provideInstance(Context context) {
    return new RequestFillController(context);
  }
}
