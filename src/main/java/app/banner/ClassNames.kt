/*
 * Returns a class's canonical name, or its simple name when none exists.
 */
package app.banner

import app.activity.BannerFragment

fun BannerFragment.getObjectClassName(): String {
    return getClassName(javaClass)
}

fun getClassName(clazz: Class<*>): String {
    return clazz.canonicalName ?: clazz.simpleName
}
