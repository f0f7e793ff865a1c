/*
 * Color resource ids under the 0x7f06 base (2131099648). For example, color_7f06009e adds 0x9e
 * (158) to the base to get 2131099806.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class ColorIds {
  public static int color_7f06009e = 2131099806;
  public static int color_7f0600a2 = 2131099810;
  public static int color_7f0600a3 = 2131099811;
  public static int color_7f0600a4 = 2131099812;
  public static int color_7f0600a5 = 2131099813;
  public static int color_7f06032d = 2131100461;
  public static int color_7f06034b = 2131100491;
  public static int color_7f060366 = 2131100518;
  public static int color_7f060367 = 2131100519;
  public static int color_7f06036a = 2131100522;
}
