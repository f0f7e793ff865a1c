/*
 * Holds three string ids in a, b and c, plus two menu ids, as mutable static ints.
 */
package com.dranonor.android;

public final class StringResourceIds {
  public static int a = R.string.app_name;

  public static int b = R.string.institutional_app_name_credit_claimed;

  public static int c = R.string.logo;

    public static int menu_wizard = com.dranonor.android.R.menu.menu_wizard;
    public static int reminder_details_menu = com.dranonor.android.R.menu.reminder_details_menu;
}
