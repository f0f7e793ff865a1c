/*
 * Sends user ids, events, deep links and push tokens to the shared AppsFlyer instance, which is
 * started when the tracker is built. Events pass only when their AppsFlyer flag is set. Enabling
 * collection starts the SDK again, and disabling it stops it.
 */
package app.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.dranonor.android.module.entrypoint.EntryPointActivity

class AppsFlyerTracker(private val application: Application) :
    AnalyticsTracker<AppsFlyerTracker, AppsFlyerLib>, PushTokenListener, DeepLinkListener {

    private val client: AppsFlyerLib = AppsFlyerLib.getInstance().also { client ->
        client.start(application, "")
    }

    override fun setUserId(userId: String?) {
        client.setCustomerUserId(userId)
    }

    override fun handleDeepLink(activity: EntryPointActivity) {
        // Hands the SDK the entry activity's launch intent so it can resolve the link that intent
        // carries.
        client.performOnDeepLinking(activity.intent, activity)
    }

    override fun logEvent(event: BaseAnalyticsEvent, name: String, innerProperties: HashMap<String, Any?>, properties: HashMap<String, Any?>) {
        if (event.isAppsFlyerEnabled) {
            client.logEvent(application, name, properties)
        }
    }

    override fun setCollectionEnabled(status: Boolean) {
        if (status) {
            client.start(application, "")
        } else {
            client.stop(true, application)
        }
    }

    override fun updatePushToken(token: String) {
        client.updateServerUninstallToken(application, token)
    }
}
