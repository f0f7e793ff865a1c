/*
 * Drawable resource ids under the 0x7f02 base (2130837504). For example, drawable_7f02001a adds 26
 * to give 2130837530.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class DrawableIds {
  public static int drawable_7f02001a = 2130837530;
  public static int drawable_7f02001b = 2130837531;
  public static int drawable_7f02001c = 2130837532;
  public static int drawable_7f02001d = 2130837533;
  public static int drawable_7f02001f = 2130837535;
  public static int drawable_7f020020 = 2130837536;
  public static int drawable_7f020021 = 2130837537;
  public static int drawable_7f020022 = 2130837538;
}
