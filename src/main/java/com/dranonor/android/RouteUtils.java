package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class RouteUtils {

    public static int animEnter = com.dranonor.android.R.anim.anim_enter;
    public static int animExit = com.dranonor.android.R.anim.anim_exit;
}
