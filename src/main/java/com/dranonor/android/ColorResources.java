package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class ColorResources {

    public static int badgeColor = com.dranonor.android.R.color.badgeColor;
    public static int link = com.dranonor.android.R.color.link;
    public static int snackbarAction = com.dranonor.android.R.color.snackbarAction;
    public static int storeClosed = com.dranonor.android.R.color.storeClosed;
    public static int storeClosedHoliday = com.dranonor.android.R.color.storeClosedHoliday;
    public static int storeOpenHoliday = com.dranonor.android.R.color.storeOpenHoliday;
    public static int textHighlighted = com.dranonor.android.R.color.textHighlighted;
    public static int textNormal = com.dranonor.android.R.color.textNormal;
    public static int tooltipTint = com.dranonor.android.R.color.tooltipTint;
}
