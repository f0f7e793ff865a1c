/*
 * Holds one style id in a and a drawable id in appHeaderIcon.
 */
package com.dranonor.android;

public final class StyleResourceIds {
  public static int a = R.style.Dranonor_Light;

    public static int appHeaderIcon = com.dranonor.android.R.drawable.app_header_icon;
}
