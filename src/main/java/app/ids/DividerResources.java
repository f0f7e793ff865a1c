package app.ids;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class DividerResources {

    public static int cbBetweenSectionDivider = com.dranonor.android.R.attr.cbBetweenSectionDivider;
    public static int cbLastSectionDivider = com.dranonor.android.R.attr.cbLastSectionDivider;
}
