/*
 * View id resources under the 0x7f0a base (2131361792), held in public static ints that are not
 * final. Readers get the current value at run time rather than a folded constant, and any
 * assignment is seen by every later reader. Each field name spells its value in hex.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class ViewIds {
  /**
   * Worked example: entry 0x3b7 (951) plus 2131361792 gives 2131362743.
   */
  public static int view_7f0a03b7 = 2131362743;
  public static int view_7f0a03b8 = 2131362744;
  public static int view_7f0a03b9 = 2131362745;
  public static int view_7f0a03bc = 2131362748;
  public static int view_7f0a03bd = 2131362749;
  public static int view_7f0a03be = 2131362750;
  public static int view_7f0a03bf = 2131362751;
  public static int view_7f0a03c3 = 2131362755;
  public static int view_7f0a03c5 = 2131362757;
  public static int view_7f0a03c9 = 2131362761;
  public static int view_7f0a0430 = 2131362864;
  public static int view_7f0a0474 = 2131362932;
  public static int view_7f0a0482 = 2131362946;
  public static int view_7f0a0483 = 2131362947;
  public static int view_7f0a04c5 = 2131363013;
  public static int view_7f0a04c6 = 2131363014;
  public static int view_7f0a04c8 = 2131363016;
  public static int view_7f0a04c9 = 2131363017;
  public static int view_7f0a04ca = 2131363018;
  public static int view_7f0a04cb = 2131363019;
  public static int view_7f0a04cc = 2131363020;
  public static int view_7f0a04cd = 2131363021;
  public static int view_7f0a04de = 2131363038;
  public static int view_7f0a04e7 = 2131363047;
  /**
   * The numbering restarts lower here: entry 0x8a (138) gives 2131361930. Field order has no
   * effect because ids are read by name.
   */
  public static int view_7f0a008a = 2131361930;
  public static int view_7f0a02a6 = 2131362470;
  public static int view_7f0a02a8 = 2131362472;
  public static int view_7f0a02b5 = 2131362485;
  public static int view_7f0a02bd = 2131362493;
  public static int view_7f0a02d3 = 2131362515;
  public static int view_7f0a02d5 = 2131362517;
  public static int view_7f0a02d6 = 2131362518;
  public static int view_7f0a0336 = 2131362614;
  public static int view_7f0a035d = 2131362653;
  public static int view_7f0a038a = 2131362698;
  public static int view_7f0a038b = 2131362699;
  public static int view_7f0a038c = 2131362700;
  public static int view_7f0a038f = 2131362703;
  public static int view_7f0a0391 = 2131362705;
  public static int view_7f0a0392 = 2131362706;
  public static int view_7f0a0394 = 2131362708;
  public static int view_7f0a039b = 2131362715;
  public static int view_7f0a03ad = 2131362733;
  public static int view_7f0a03af = 2131362735;
  public static int view_7f0a03b0 = 2131362736;
  public static int view_7f0a03b1 = 2131362737;
  public static int view_7f0a03b2 = 2131362738;
  public static int view_7f0a03b4 = 2131362740;
  public static int view_7f0a03b5 = 2131362741;
  /**
   * The last field, entry 0x3b6 (950), gives 2131362742.
   */
  public static int view_7f0a03b6 = 2131362742;
}
