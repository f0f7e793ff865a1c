/*
 * Layout resource ids under the 0x7f0d base (2131558400), stored as mutable static ints. For
 * example, layout_7f0d00a5 adds entry 165 to give 2131558565.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class LayoutIds {
  public static int layout_7f0d00a5 = 2131558565;
  public static int layout_7f0d00a6 = 2131558566;
  public static int layout_7f0d00a7 = 2131558567;
  public static int layout_7f0d00a8 = 2131558568;
  public static int layout_7f0d00a9 = 2131558569;
  public static int layout_7f0d00b0 = 2131558576;
  public static int layout_7f0d00b1 = 2131558577;
  public static int layout_7f0d00b2 = 2131558578;
  /**
   * The entry numbers jump from 0xb2 (178) to 0x10e (270) here, giving 2131558670; the ids are
   * sparse rather than consecutive.
   */
  public static int layout_7f0d010e = 2131558670;
  public static int layout_7f0d010f = 2131558671;
  public static int layout_7f0d0110 = 2131558672;
  public static int layout_7f0d0112 = 2131558674;
  public static int layout_7f0d0113 = 2131558675;
  public static int layout_7f0d0114 = 2131558676;
  public static int layout_7f0d012f = 2131558703;
  public static int layout_7f0d0130 = 2131558704;
  public static int layout_7f0d0131 = 2131558705;
  public static int layout_7f0d0133 = 2131558707;
  public static int layout_7f0d0135 = 2131558709;
  public static int layout_7f0d0138 = 2131558712;
  public static int layout_7f0d0139 = 2131558713;
  public static int layout_7f0d013a = 2131558714;
  public static int layout_7f0d013b = 2131558715;
  public static int layout_7f0d013e = 2131558718;
  public static int layout_7f0d013f = 2131558719;
}
