/*
 * Holds a one-element attribute id array and an index into it, which defaults to zero.
 */
package app.styles;

public final class StyleableAttributes {
    public static int[] attributeIds = {16842948};

    public static int attributeIndex;
}
