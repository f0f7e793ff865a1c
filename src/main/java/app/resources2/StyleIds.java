/*
 * Style resource ids under the 0x7f14 base (2132017152), stored as mutable static ints, so an
 * assignment changes what later readers get.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class StyleIds {
  public static int style_7f1404d5 = 2132018389;
  public static int style_7f140510 = 2132018448;
  public static int style_7f140518 = 2132018456;
  /**
   * Entry 0x127 (295) gives 2132017447 and comes after higher entries; the order plays no part in
   * lookup.
   */
  public static int style_7f140127 = 2132017447;
  public static int style_7f140227 = 2132017703;
  public static int style_7f140256 = 2132017750;
  public static int style_7f140291 = 2132017809;
  public static int style_7f1402b6 = 2132017846;
  public static int style_7f1402e4 = 2132017892;
  public static int style_7f1403b0 = 2132018096;
  public static int style_7f1403f1 = 2132018161;
  public static int style_7f1403f3 = 2132018163;
  public static int style_7f1403f5 = 2132018165;
  public static int style_7f1403f9 = 2132018169;
  public static int style_7f1403fa = 2132018170;
  public static int style_7f1403fb = 2132018171;
  public static int style_7f14047e = 2132018302;
  public static int style_7f140480 = 2132018304;
  public static int style_7f140483 = 2132018307;
  public static int style_7f1404ab = 2132018347;
  public static int style_7f1404ac = 2132018348;
  public static int style_7f1404b4 = 2132018356;
  public static int style_7f1404c0 = 2132018368;
  public static int style_7f1404c6 = 2132018374;
  /**
   * Listed after 0x4c6 even though it is smaller: entry 0x4c2 (1218) gives 2132018370.
   */
  public static int style_7f1404c2 = 2132018370;
  public static int style_7f1404cc = 2132018380;
  public static int style_7f1404cd = 2132018381;
  public static int style_7f1404d0 = 2132018384;
  public static int style_7f1404d4 = 2132018388;
}
