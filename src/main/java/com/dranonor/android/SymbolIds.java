package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class SymbolIds {

    public static int communicationSymbol = com.dranonor.android.R.string.communication_symbol;
    public static int fitnessTrackerSymbol = com.dranonor.android.R.string.fitness_tracker_symbol;
    public static int fluShotSymbol = com.dranonor.android.R.string.flu_shot_symbol;
    public static int loyaltySymbol = com.dranonor.android.R.string.loyalty_symbol;
    public static int pharmacySymbol = com.dranonor.android.R.string.pharmacy_symbol;
    public static int shopOnlineSymbol = com.dranonor.android.R.string.shop_online_symbol;
    public static int virtualClinicSymbol = com.dranonor.android.R.string.virtual_clinic_symbol;
}
