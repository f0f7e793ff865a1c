/*
 * Logs every activity lifecycle callback at debug level as the activity's simple class name
 * followed by the step, e.g. "MainActivity resumed". No state is kept between calls.
 */
package com.dranonor.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/** Reports each activity's lifecycle steps to the log. */
class ApplicationLifecycleReporter : Application.ActivityLifecycleCallbacks {
    /**
     * Timber writes nothing unless a tree is planted, so these lines appear only in builds that
     * plant one.
     */
    private fun report(activity: Activity, step: String) = Timber.d("%s %s", activity.javaClass.simpleName, step)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = report(activity, "created")
    override fun onActivityStarted(activity: Activity) = report(activity, "started")
    override fun onActivityResumed(activity: Activity) = report(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = report(activity, "paused")
    override fun onActivityStopped(activity: Activity) = report(activity, "stopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = report(activity, "saved")
    override fun onActivityDestroyed(activity: Activity) = report(activity, "destroyed")
}
