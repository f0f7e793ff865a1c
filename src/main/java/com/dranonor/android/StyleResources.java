package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class StyleResources {

    public static int DranoNor_Theme_Main = com.dranonor.android.R.style.DranoNor_Theme_Main;
}
