/*
 * provideInstance creates a fresh RequestTransferController from the given Context on every call;
 * no instance is cached or shared.
 */
package com.dranonor.android.module.medicationrecord.transfer;

import android.content.Context;

public final class RequestTransferControllerFactory implements dagger.internal.c_2 {
  public static RequestTransferController provideInstance(Context context) {
    return new RequestTransferController(context);
  }
}
