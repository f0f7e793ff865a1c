/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so a subclass such as
 * SafetyNetChecker can be registered as lifecycle callbacks while overriding only the events it
 * handles.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) { }

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) { }
}
