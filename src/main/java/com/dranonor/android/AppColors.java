package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class AppColors {

    public static int errorBackgroundColor = com.dranonor.android.R.color.errorBackgroundColor;
    public static int headerTextColor = com.dranonor.android.R.color.headerTextColor;
    public static int infoBackgroundColor = com.dranonor.android.R.color.infoBackgroundColor;
    public static int successBackgroundColor = com.dranonor.android.R.color.successBackgroundColor;
    public static int warningBackgroundColor = com.dranonor.android.R.color.warningBackgroundColor;
}
