package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class DimenResources {

    public static int scroll_offset = com.dranonor.android.R.dimen.scroll_offset;
}
