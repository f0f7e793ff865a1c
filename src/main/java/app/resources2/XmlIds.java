package app.resources2;

/**
 * Android resource identifiers.
 */
public final class XmlIds {
  /**
   * The name holds the value in hex: 0x7F110009 is 2131820553.
   */
  public static int xml_7f110009 = 2131820553;
}
