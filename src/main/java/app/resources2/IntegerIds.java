/*
 * Integer resource ids under 0x7f0b; entry 2 gives 2131427330.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class IntegerIds {
  public static int integer_7f0b0002 = 2131427330;
  public static int integer_7f0b0028 = 2131427368;
  public static int integer_7f0b0035 = 2131427381;
}
