/*
 * Holds one public, mutable static int used as a resource id.
 */
package app.resources;

public final class ResourceIds {
    public static int resourceId = 2131363062;
}
