/*
 * Holds one public, mutable static int used as a layout resource id.
 */
package app.core;

public final class LayoutResources {
    public static int layoutId = 2131362631;
}
