/*
 * Context extensions for colors, time patterns, activity lookup, fonts, version labels, drawables
 * and notification settings. Font requests flow from a style attribute to a FontStyle, then to an
 * asset path, then through a shared typeface cache that loads each path from assets only on a
 * miss.
 */
package com.dranonor.android.core.utils.general

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.format.DateFormat
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.dranonor.android.StyleableIds
import app.util2.Logger
import java.util.Locale

/**
 * Get if notification is enabled for the app.
 *
 * @return true if enabled.
 */
fun Context.areNotificationsEnabled() = NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * The mask drops the alpha byte, so opaque red 0xFFFF0000 becomes "#FF0000", always six uppercase
 * digits.
 */
fun Context.formatColorHex(@ColorRes color: Int) = "#%06X".format(ContextCompat.getColor(this, color) and 0xFFFFFF)

/**
 * Returns null under 24-hour format, so callers can omit the marker entirely.
 */
fun Context.getAmPmPattern() = if (DateFormat.is24HourFormat(this)) null else "aa"

/**
 * Recurses through each wrapper's baseContext until a context is an instance of clazz. It yields
 * null once the chain runs out.
 */
fun <T : Activity?> Context?.findActivity(clazz: Class<T>): T? = when(this) {
    null -> null
    is ContextWrapper -> if (clazz.isInstance(this)) this as T else baseContext.findActivity(clazz)
    else -> this as? T
}

/**
 * Italic gets no file of its own, so BOLD_ITALIC renders with the bold asset. Every other style
 * uses the regular asset.
 */
fun Context.getFontForStyle(type: FontStyle) = when (type) {
    FontStyle.BOLD,
    FontStyle.BOLD_ITALIC -> loadCachedTypeface("fonts/custom-font-bold.ttf")
    else -> loadCachedTypeface("fonts/custom-font-regular.ttf")
}

fun Context.getTypefaceFromAttrs(@StyleRes attrId: Int): Typeface? {
    // The array must be recycled after index 0 is read and before returning.
    val typedArray = obtainStyledAttributes(attrId, StyleableIds.TYPEFACE_ATTRS)
    val typeFace = typedArray.getTypefaceStyle(0)
    typedArray.recycle()
    // Values that match no FontStyle fall back to NORMAL.
    return getFontForStyle(FontStyle.fromTypeface(typeFace))
}

fun Context.getAppVersionLabel(): String =
    String.format(
        Locale.ROOT,
        "%s (%d)",
        "1.130.0",
        try {
            // A failed package lookup is logged and replaced by 500690, giving "1.130.0 (500690)".
            PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        }
        catch (ex: PackageManager.NameNotFoundException) {
            Logger.logError(ex)
            null
        }
            ?: 500690)

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getTintedDrawable(
    @DrawableRes icon: Int,
    @ColorRes tintColor: Int): Drawable? =
    ContextCompat.getDrawable(this, icon)?.apply { setTint(ContextCompat.getColor(this@getTintedDrawable, tintColor)) }

/**
 * Checks the cache first, and only on a miss loads from assets and stores the result under the
 * same path.
 */
private fun Context.loadCachedTypeface(fontName: String): Typeface? = TypefaceCache.cache[fontName] ?: Typeface.createFromAsset(assets, fontName)?.apply { TypefaceCache.cache[fontName] = this }

/**
 * Uses fixed values without querying the package manager. Locale.ROOT keeps the digits
 * unlocalized.
 */
fun Context.getVersionLabel(): String = String.format(Locale.ROOT, "%s (%d)", "1.130.0", 500690)

/** Opens the app's notification settings in the device's Settings app. */
fun Context.openNotificationSettings() {
    val notificationSettingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
        // The receiver may not be an Activity, so the settings screen is started in a new task.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(notificationSettingsIntent)
}

/**
 * Only non-Activity contexts get FLAG_ACTIVITY_NEW_TASK. The same intent is returned, mutated.
 */
fun Context.addNewTaskFlag(intent: Intent) =
    intent.apply { if (this@addNewTaskFlag !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

/**
 * Cache implementation for custom Typeface instances to avoid unnecessary memory allocations.
 * Each custom font is only loaded once into memory.
 */
private object TypefaceCache {
    /**
     * One process-wide map keyed by asset path, shared by every loadCachedTypeface call.
     */
    val cache = HashMap<String, Typeface>()
}
