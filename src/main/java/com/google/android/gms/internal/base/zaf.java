package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Holds a Feature named CLIENT_TELEMETRY with version 1, and a one-element array that contains
 * that same instance.
 */
public final class zaf {

    public static final Feature zaa =
            new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] zab =
            new Feature[] {zaa};
}
