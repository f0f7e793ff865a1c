package com.dranonor.android;

/**
 * Resource ids read by name; each field points at the resource of the type its callers use.
 */
public final class AnimResources {

    public static int enter = com.dranonor.android.R.anim.enter;
    public static int exit = com.dranonor.android.R.anim.exit;
}
