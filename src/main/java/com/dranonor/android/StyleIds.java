package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class StyleIds {

    public static int defaultTheme = com.dranonor.android.R.style.defaultTheme;
    public static int translucentTheme = com.dranonor.android.R.style.translucentTheme;
}
