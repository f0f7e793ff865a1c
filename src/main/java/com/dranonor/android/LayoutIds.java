/*
 * Holds seven int-literal ids, rising from 2130968839 to 2130969943, and seven values copied from
 * R.attr at class initialisation, all as non-final public static ints that callers read directly.
 */
package com.dranonor.android;

/**
 * Resource ids used by the app.
 */
public final class LayoutIds {

    public static int layoutA = 2130968839;

    public static int layoutB = 2130969501;

    public static int layoutC = 2130969765;

    public static int layoutD = 2130969937;

    public static int layoutE = 2130969939;

    public static int layoutF = 2130969942;

    public static int layoutG = 2130969943;

    public static int bottomSheetDialogLayout = com.dranonor.android.R.attr.bottomSheetDialogLayout;
    public static int passwordTipCheckedColor = com.dranonor.android.R.attr.passwordTipCheckedColor;
    public static int scrimColorAttr = com.dranonor.android.R.attr.scrimColorAttr;
    /**
     * The four state fields read R.attr entries with shorter names: stateError holds R.attr.error,
     * and likewise for info, success and warning.
     */
    public static int stateError = com.dranonor.android.R.attr.error;
    public static int stateInfo = com.dranonor.android.R.attr.info;
    public static int stateSuccess = com.dranonor.android.R.attr.success;
    public static int stateWarning = com.dranonor.android.R.attr.warning;
}
