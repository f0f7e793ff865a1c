package app.resources.labels;

/**
 * Layout resource ID constants.
 */
public final class LayoutIds
{
    /**
     * This layout ID must match the generated resource table.
     */
    public static int layoutRootId = 2131558785;

}
