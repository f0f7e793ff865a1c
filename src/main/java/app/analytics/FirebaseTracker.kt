/*
 * Sends events, the user id and the collection switch to Firebase Analytics, and the user id to
 * Crashlytics as well. Events are converted through FirebaseBundleMapper, and only the inner
 * property map is sent.
 */
package app.analytics

import android.content.Context
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class FirebaseTracker(
        context: Context
) : AnalyticsTracker<FirebaseTracker, FirebaseAnalytics> {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * A null id is passed to Firebase Analytics but not to Crashlytics, so Crashlytics keeps the
     * last non-null id.
     */
    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        if (userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
    }

    override fun logEvent(
            event: BaseAnalyticsEvent,
            name: String,
            innerProperties: HashMap<String, Any?>,
            properties: HashMap<String, Any?>
    ) {
        // Events can opt out of Firebase alone while other trackers still receive them.
        if (!event.isFirebaseEnabled) return

        // Only innerProperties goes out, so the cfg_hrd_ and cfg_rmt_ entries in the full map
        // never reach Firebase.
        firebaseAnalytics.logEvent(
                FirebaseBundleMapper.sanitizeEventName(name),
                FirebaseBundleMapper.toBundle(innerProperties)
        )
    }

    override fun setCollectionEnabled(status: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(status)
    }

    companion object
}
