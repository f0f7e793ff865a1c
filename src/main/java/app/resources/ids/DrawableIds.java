/*
 * Holds six resource ID integers as public static fields that callers read directly by name.
 */
package app.resources.ids;

/**
 * Resource ID constants.
 */
public final class DrawableIds
{
    public static int iconPrimary = 2130837508;

    public static int iconSecondary = 2130837509;

    public static int iconTertiary = 2130837510;

    public static int iconAccent = 2130837511;

    public static int iconMuted = 2130837512;

    public static int iconHighlight = 2130837513;

}
