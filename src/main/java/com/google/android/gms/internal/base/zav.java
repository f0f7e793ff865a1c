package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Holds a Feature named moduleinstall with version 7, and a one-element array that contains that
 * same instance.
 */
public final class zav {

    public static final Feature zaa =
            new Feature("moduleinstall", 7L);
    public static final Feature[] zab =
            new Feature[] {zaa};
}
