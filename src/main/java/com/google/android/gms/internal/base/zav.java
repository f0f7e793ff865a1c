package com.google.android.gms.internal.base;

import kd.d_2;

public final class zav {

    public static final d_2 zaa =
            new d_2("moduleinstall", 7L);
    /**
     * A one-element array whose only entry is the same object as zaa.
     */
    public static final d_2[] zab =
            new d_2[] {zaa};
}
