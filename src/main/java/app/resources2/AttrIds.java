/*
 * Holds attribute resource ids as public static ints that are not final. Because they are not
 * final, callers read them at run time instead of folding them in as constants, they cannot serve
 * as switch case labels, and any assignment changes what every later reader sees. Each field name
 * carries its value in hex.
 */
package app.resources2;

/**
 * Android resource identifiers.
 */
public final class AttrIds {
  /**
   * Worked example: 0x7f0403da splits into 0x7f for the app package, 0x04 for the attr type and
   * entry 0x03da (986). The base 0x7f040000 is 2130968576, and adding 986 gives 2130969562.
   */
  public static int attr_7f0403da = 2130969562;
  public static int attr_7f0403e0 = 2130969568;
  public static int attr_7f0403e2 = 2130969570;
  public static int attr_7f0403f0 = 2130969584;
  public static int attr_7f040448 = 2130969672;
  public static int attr_7f04044b = 2130969675;
  public static int attr_7f04044c = 2130969676;
  public static int attr_7f04044e = 2130969678;
  public static int attr_7f04044f = 2130969679;
  public static int attr_7f040450 = 2130969680;
  public static int attr_7f040451 = 2130969681;
  public static int attr_7f040452 = 2130969682;
  public static int attr_7f040456 = 2130969686;
  public static int attr_7f040457 = 2130969687;
  public static int attr_7f040458 = 2130969688;
  public static int attr_7f04045a = 2130969690;
  public static int attr_7f04045d = 2130969693;
  public static int attr_7f04045e = 2130969694;
  public static int attr_7f040489 = 2130969737;
  public static int attr_7f0404de = 2130969822;
  public static int attr_7f040530 = 2130969904;
  public static int attr_7f040531 = 2130969905;
  public static int attr_7f040532 = 2130969906;
  public static int attr_7f04054e = 2130969934;
  public static int attr_7f04054f = 2130969935;
  public static int attr_7f040550 = 2130969936;
  /**
   * Fields are not in numeric order: here 0x42 (66) follows much higher entries. This is harmless
   * because the ids are looked up by name, and 2130968576 + 66 = 2130968642.
   */
  public static int attr_7f040042 = 2130968642;
  public static int attr_7f040551 = 2130969937;
  public static int attr_7f04004b = 2130968651;
  public static int attr_7f040552 = 2130969938;
  public static int attr_7f04006d = 2130968685;
  public static int attr_7f040554 = 2130969940;
  public static int attr_7f040092 = 2130968722;
  public static int attr_7f040555 = 2130969941;
  public static int attr_7f040094 = 2130968724;
  public static int attr_7f040592 = 2130970002;
  public static int attr_7f04012b = 2130968875;
  public static int attr_7f0405a1 = 2130970017;
  public static int attr_7f040149 = 2130968905;
  public static int attr_7f0405b3 = 2130970035;
  public static int attr_7f040176 = 2130968950;
  public static int attr_7f0405c0 = 2130970048;
  public static int attr_7f040177 = 2130968951;
  public static int attr_7f0405d3 = 2130970067;
  public static int attr_7f040179 = 2130968953;
  public static int attr_7f0405df = 2130970079;
  public static int attr_7f040189 = 2130968969;
  public static int attr_7f04060b = 2130970123;
  public static int attr_7f04018b = 2130968971;
  public static int attr_7f040192 = 2130968978;
  public static int attr_7f040199 = 2130968985;
  public static int attr_7f0401a1 = 2130968993;
  public static int attr_7f04022c = 2130969132;
  public static int attr_7f04022e = 2130969134;
  public static int attr_7f04022f = 2130969135;
  public static int attr_7f040230 = 2130969136;
  public static int attr_7f04023a = 2130969146;
  public static int attr_7f040269 = 2130969193;
  public static int attr_7f0402a7 = 2130969255;
  public static int attr_7f04030f = 2130969359;
  public static int attr_7f040310 = 2130969360;
  public static int attr_7f0403cc = 2130969548;
  /**
   * The last entry, 0x3cd (973), gives 2130968576 + 973 = 2130969549.
   */
  public static int attr_7f0403cd = 2130969549;
}
