/*
 * Two resource ids held in public static fields that are not final, so any code can reassign them.
 */
package app.resources3;

public final class ResourceIds {

    public static int primaryResId = 2131362662;
    public static int secondaryResId = 2131362840;
}
