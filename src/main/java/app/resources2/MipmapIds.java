/*
 * Mipmap resource ids under the 0x7f08 base (2131230720), stored as non-final static ints. For
 * example, entry 0x188 (392) gives 2131231112.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class MipmapIds {
  public static int mipmap_7f080188 = 2131231112;
  public static int mipmap_7f08019a = 2131231130;
  public static int mipmap_7f0801dc = 2131231196;
  public static int mipmap_7f080205 = 2131231237;
  public static int mipmap_7f080207 = 2131231239;
  public static int mipmap_7f080211 = 2131231249;
  public static int mipmap_7f080212 = 2131231250;
  public static int mipmap_7f080213 = 2131231251;
  public static int mipmap_7f08021c = 2131231260;
  public static int mipmap_7f08021d = 2131231261;
  public static int mipmap_7f08021f = 2131231263;
  public static int mipmap_7f080238 = 2131231288;
}
