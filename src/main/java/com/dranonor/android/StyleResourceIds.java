package com.dranonor.android;

/**
 * Style resource ID exposed as a static field.
 */
public final class StyleResourceIds {
  public static int a = R.style.Dranonor_Light;
}
