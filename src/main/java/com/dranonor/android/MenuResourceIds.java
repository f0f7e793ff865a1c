package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class MenuResourceIds {

    public static int OPTIONS_MENU = com.dranonor.android.R.menu.options_menu;
}
