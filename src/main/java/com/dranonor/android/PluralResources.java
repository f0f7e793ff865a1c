package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class PluralResources {

    public static int dayIntervalPlurals = com.dranonor.android.R.plurals.dayIntervalPlurals;
    public static int hourIntervalPlurals = com.dranonor.android.R.plurals.hourIntervalPlurals;
    public static int itemQuantity = com.dranonor.android.R.plurals.itemQuantity;
    public static int timesPerDayPlurals = com.dranonor.android.R.plurals.timesPerDayPlurals;
}
