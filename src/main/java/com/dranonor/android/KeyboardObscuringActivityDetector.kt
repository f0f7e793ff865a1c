/*
 * Checks each activity as it resumes and logs a Timber warning, naming the activity and the
 * package, when its window is set to keep its layout unchanged while the soft keyboard is shown.
 * The other lifecycle callbacks do nothing.
 */
package com.dranonor.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import timber.log.Timber

/**
 * Warns when a resumed activity neither resizes nor pans for the soft keyboard, so the keyboard
 * would cover its focused field.
 */
class KeyboardObscuringActivityDetector(private val context: Context) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // The mask keeps only the adjust bits. For example, 0x34 (state visible plus adjust
        // nothing) & 0xf0 gives 0x30, which equals SOFT_INPUT_ADJUST_NOTHING. An unspecified mode
        // gives 0 and is not reported.
        val adjust = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        if (adjust == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            Timber.w("%s in %s: the keyboard may hide its fields", activity.javaClass.simpleName, context.packageName)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
