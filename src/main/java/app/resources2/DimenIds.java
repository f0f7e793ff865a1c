/*
 * Dimension resource ids as public static non-final ints, so readers fetch the current value at
 * run time and any assignment affects every later reader. Each name spells its value in hex under
 * the 0x7f07 base, which is 2131165184 in decimal.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class DimenIds {
  /**
   * Worked example: entry 0x216 (534) plus 2131165184 gives 2131165718.
   */
  public static int dimen_7f070216 = 2131165718;
  public static int dimen_7f070224 = 2131165732;
  public static int dimen_7f070225 = 2131165733;
  public static int dimen_7f070226 = 2131165734;
  public static int dimen_7f070227 = 2131165735;
  public static int dimen_7f070228 = 2131165736;
  public static int dimen_7f070229 = 2131165737;
  public static int dimen_7f070260 = 2131165792;
  public static int dimen_7f070261 = 2131165793;
  public static int dimen_7f070262 = 2131165794;
  public static int dimen_7f070268 = 2131165800;
  public static int dimen_7f070270 = 2131165808;
  public static int dimen_7f070271 = 2131165809;
  public static int dimen_7f070272 = 2131165810;
  public static int dimen_7f070273 = 2131165811;
  public static int dimen_7f070274 = 2131165812;
  public static int dimen_7f070275 = 2131165813;
  public static int dimen_7f070276 = 2131165814;
  public static int dimen_7f070277 = 2131165815;
  public static int dimen_7f070278 = 2131165816;
  public static int dimen_7f070279 = 2131165817;
  public static int dimen_7f07027e = 2131165822;
  public static int dimen_7f07027f = 2131165823;
  public static int dimen_7f0702d3 = 2131165907;
  public static int dimen_7f0702d4 = 2131165908;
  public static int dimen_7f0702d6 = 2131165910;
  /**
   * The order jumps back here; entry 0x78 (120) gives 2131165304. Lookup is by name, so the order
   * has no effect.
   */
  public static int dimen_7f070078 = 2131165304;
  public static int dimen_7f0702dc = 2131165916;
  public static int dimen_7f070087 = 2131165319;
  public static int dimen_7f0702fc = 2131165948;
  public static int dimen_7f07008b = 2131165323;
  public static int dimen_7f0702fd = 2131165949;
  public static int dimen_7f07008c = 2131165324;
  public static int dimen_7f0702ff = 2131165951;
  public static int dimen_7f070091 = 2131165329;
  public static int dimen_7f070303 = 2131165955;
  public static int dimen_7f0700a0 = 2131165344;
  public static int dimen_7f070304 = 2131165956;
  public static int dimen_7f0700a1 = 2131165345;
  public static int dimen_7f070305 = 2131165957;
  public static int dimen_7f0700a4 = 2131165348;
  public static int dimen_7f070311 = 2131165969;
  public static int dimen_7f0700a6 = 2131165350;
  public static int dimen_7f070312 = 2131165970;
  public static int dimen_7f0700a7 = 2131165351;
  public static int dimen_7f070313 = 2131165971;
  public static int dimen_7f0700e7 = 2131165415;
  public static int dimen_7f070314 = 2131165972;
  public static int dimen_7f0700e8 = 2131165416;
  public static int dimen_7f070315 = 2131165973;
  public static int dimen_7f0700eb = 2131165419;
  /**
   * Entry 0x32b (811) plus the base gives 2131165995.
   */
  public static int dimen_7f07032b = 2131165995;
  public static int dimen_7f0700ec = 2131165420;
  public static int dimen_7f07032d = 2131165997;
  public static int dimen_7f0700ed = 2131165421;
  public static int dimen_7f07033f = 2131166015;
  public static int dimen_7f0700f0 = 2131165424;
  public static int dimen_7f07034a = 2131166026;
  public static int dimen_7f0700f4 = 2131165428;
  public static int dimen_7f07036c = 2131166060;
  public static int dimen_7f0700f6 = 2131165430;
  public static int dimen_7f070378 = 2131166072;
  public static int dimen_7f070105 = 2131165445;
  public static int dimen_7f070385 = 2131166085;
  public static int dimen_7f070128 = 2131165480;
  public static int dimen_7f070386 = 2131166086;
  public static int dimen_7f07012a = 2131165482;
  public static int dimen_7f070387 = 2131166087;
  public static int dimen_7f07012c = 2131165484;
  public static int dimen_7f070388 = 2131166088;
  public static int dimen_7f07012d = 2131165485;
  public static int dimen_7f07018a = 2131165578;
  public static int dimen_7f07020f = 2131165711;
  /**
   * The last field, entry 0x210 (528), gives 2131165712.
   */
  public static int dimen_7f070210 = 2131165712;
}
