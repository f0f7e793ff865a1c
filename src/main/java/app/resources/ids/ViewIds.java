/*
 * Holds three ID integers as public static fields, read by name.
 */
package app.resources.ids;

/**
 * View resource ID constants.
 */
public final class ViewIds
{
    public static int titleTextId = 2131362595;

    public static int subtitleTextId = 2131362954;

    public static int descriptionTextId = 2131363064;

}
