/*
 * Holds two ID integers as public static fields read by name.
 */
package app.resources.labels;

/**
 * Resource ID constants.
 */
public final class StringIds
{
    public static int footerLabelId = 2131362557;

    public static int headerLabelId = 2131363056;

}
