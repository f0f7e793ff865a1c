/*
 * String resource ids under the 0x7f13 base (2131951616). As non-final statics, they are read at
 * run time and cannot be switch case labels.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class StringIds {
  public static int string_7f13073c = 2131953468;
  public static int string_7f130758 = 2131953496;
  /**
   * Out of numeric order: entry 0x28 (40) gives 2131951656, placed after higher entries. Lookup is
   * by name, so this does not matter.
   */
  public static int string_7f130028 = 2131951656;
  public static int string_7f130654 = 2131953236;
  public static int string_7f130655 = 2131953237;
  public static int string_7f130656 = 2131953238;
  public static int string_7f130657 = 2131953239;
  public static int string_7f130678 = 2131953272;
  public static int string_7f13067a = 2131953274;
  public static int string_7f13068b = 2131953291;
  public static int string_7f130693 = 2131953299;
  public static int string_7f1306fa = 2131953402;
  public static int string_7f130703 = 2131953411;
  public static int string_7f130704 = 2131953412;
  public static int string_7f130705 = 2131953413;
  public static int string_7f130706 = 2131953414;
  public static int string_7f130707 = 2131953415;
  public static int string_7f130708 = 2131953416;
  public static int string_7f130713 = 2131953427;
  public static int string_7f130714 = 2131953428;
  public static int string_7f130719 = 2131953433;
  public static int string_7f13071a = 2131953434;
  public static int string_7f130722 = 2131953442;
  public static int string_7f130729 = 2131953449;
  public static int string_7f13072a = 2131953450;
  public static int string_7f13072b = 2131953451;
  public static int string_7f13072c = 2131953452;
  /**
   * The last entry, 0x72d (1837), gives 2131953453.
   */
  public static int string_7f13072d = 2131953453;
}
