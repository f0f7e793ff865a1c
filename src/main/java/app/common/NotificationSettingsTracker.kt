/*
 * On each activity start, checks whether system notifications are enabled and sends an analytics
 * user property only when that state is seen for the first time or differs from the value saved in
 * SharedPreferences. The saved boolean is then updated, so the next start compares against it. All
 * other callbacks do nothing.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.analytics.AnalyticsManager
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsSystemNotificationsEnabledUserProperty
import com.dranonor.android.core.utils.general.areNotificationsEnabled
import javax.inject.Inject

class NotificationSettingsTracker(context: Context) : Application.ActivityLifecycleCallbacks {

    @Inject
    lateinit var dranonorTracker: AnalyticsManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The application component fills both fields here, so they are set before any lifecycle
     * callback reads them.
     */
    init {
        DranonorApplication.from(context).component.injectNotificationSettingsTracker(this)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        val hasStoredPrefs = sharedPreferences.contains(NOTIFICATIONS_ENABLED_PREF)

        val notificationsAreEnabled = activity.areNotificationsEnabled()
        // With no stored value, the default is the current state, so this comparison is false and
        // hasStoredPrefs covers the first run. If the stored value is true and notifications are
        // now disabled, true != false, so the property is sent.
        val shouldUpdateProperty = sharedPreferences.getBoolean(
            NOTIFICATIONS_ENABLED_PREF,
            notificationsAreEnabled
        ) != notificationsAreEnabled

        if (!hasStoredPrefs || shouldUpdateProperty) {
            dranonorTracker.updateUserProperty(
                AnalyticsSystemNotificationsEnabledUserProperty(
                    notificationsAreEnabled
                )
            )
            // apply writes to disk asynchronously, but the in-memory value updates at once, so the
            // next start sees it.
            sharedPreferences.edit().putBoolean(
                NOTIFICATIONS_ENABLED_PREF,
                notificationsAreEnabled
            ).apply()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    companion object {
        private const val NOTIFICATIONS_ENABLED_PREF = "notifications_enabled"
    }
}
