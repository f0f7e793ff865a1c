/*
 * Holds five dimension resource ids in a through e and one plurals id, all as mutable static ints
 * read from R at class load.
 */
package com.dranonor.android;

public final class DimenResourceIds {
  public static int a = R.dimen.padding_f80;

  public static int b = R.dimen.padding_adapter_top;

  public static int c = R.dimen.oim_image_bottom;

  public static int d = R.dimen.oim_image_top;

  public static int e = R.dimen.storiesView_height;

    public static int quantityPlural = com.dranonor.android.R.plurals.quantityPlural;
}
