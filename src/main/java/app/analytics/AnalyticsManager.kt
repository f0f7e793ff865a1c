/*
 * Fans analytics calls out to the tracker lists held by SourceRegistry: events, user ids, user
 * properties, deep links, push tokens and flushes. Event tracking is gated by isEnabled, which
 * stays false until subscribeToBus sets it from shouldTrack and then follows
 * ANALYTICS_TRACKING_CHANGED bus events through setEnabled. trackEvent builds two maps from one
 * event and hands both to every analytics tracker, once under the event name and again under an
 * alias when one is built. The first map holds the event's properties plus device data, and the
 * second is a copy that also holds config values. User id and user property updates do not check
 * isEnabled.
 */
package app.analytics

import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import app.banner.ExperienceRepository
import app.trackers.SourceRegistry
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsUserProperty
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.network.providers.AppSettingsProvider
import io.reactivex.disposables.Disposable
import timber.log.Timber

@Suppress("TooManyFunctions")
class AnalyticsManager(
        private val bus: RxBus,
        private val preferences: AppSettingsProvider,
        private val sharedPreferences: SharedPreferences,
        private val bffExperienceManager: ExperienceRepository,
        private val trackers: SourceRegistry
) {

    /**
     * Starts false, so trackEvent drops every event until subscribeToBus has run.
     */
    private var isEnabled: Boolean = false

    private var userIdSubscription: Disposable? = null

    /**
     * Applies the switch to every analytics tracker; turning it off also flushes the cache
     * policies through flush.
     */
    private fun setEnabled(value: Boolean) {
        isEnabled = value
        trackers.analyticsTrackers.forEach {
            it.setCollectionEnabled(value)
        }
        if (!value) flush()
    }

    private fun dispatchEvent(
            event: BaseAnalyticsEvent,
            name: String,
            innerProperties: HashMap<String, Any?>,
            properties: HashMap<String, Any?>
    ) {
        Timber.v("--> Same event %s but with all props %s", name, properties.toString())
        trackers.analyticsTrackers.forEach {
            it.logEvent(event, name, innerProperties, properties)
        }
    }

    /**
     * Flushes cachePolicies, a separate list from analyticsTrackers, so trackers that are not
     * cache policies are not flushed here.
     */
    fun flush() {
        Timber.i("Flush")
        trackers.cachePolicies.forEach {
            it.flush()
        }
    }

    /**
     * A crawler device is never tracked, whatever the stored setting says.
     */
    fun shouldTrack(): Boolean {
        return !checkCrawlerDevice() && preferences.isAnalyticsTrackingEnabled
    }

    fun trackEvent(event: BaseAnalyticsEvent) {
        // Both the manager-wide switch and the event's own flag must be on, or nothing is sent.
        if (!isEnabled || !event.isEnabled) return

        val eventName = event.eventName
        if (eventName.isNullOrEmpty()) return

        // toMap into a new HashMap gives a fresh map, so the device and config entries added below
        // do not write into the map the event built.
        val eventNameProps: HashMap<String, Any?> = event.buildProperties().toMap(HashMap())
        Timber.i("Event %s, inner props %s)", eventName, eventNameProps)

        // Device entries go into the inner map and replace any event property with the same key,
        // for example an event's own "lang".
        eventNameProps.addDeviceProperties(sharedPreferences, bffExperienceManager)

        // The copy is taken after the device entries, so config keys appear only in allProps while
        // device keys appear in both maps.
        val allProps = HashMap(eventNameProps)
        allProps.addConfigProperties(
                hardcodedConfig = true,
                remoteConfig = true
        )

        dispatchEvent(event, eventName, eventNameProps, allProps)

        // The alias is sent with the same two maps; if buildAliasEventName returns null, only the
        // main name is dispatched.
        if (event.hasAlias) {
            @Suppress("UNCHECKED_CAST")
            event.buildAliasEventName(eventNameProps as HashMap<String, Any>)?.let { aliasName ->
                dispatchEvent(event, aliasName, eventNameProps, allProps)
            }
        }
    }

    /**
     * The names that screens call: an event is tracked, a user property updated.
     */
    fun track(event: BaseAnalyticsEvent) = trackEvent(event)

    fun logEvent(event: BaseAnalyticsEvent) = trackEvent(event)

    /**
     * These user property routes reach userPropertyTrackers even while isEnabled is false.
     */
    fun <T> track(property: AnalyticsUserProperty<T>) = updateUserProperty(property)

    fun <T> trackEvent(property: AnalyticsUserProperty<T>) = updateUserProperty(property)

    fun <T> setUserProperty(userProperty: AnalyticsUserProperty<T>) = updateUserProperty(userProperty)

    fun setUserId(userId: String?) {
        // The test is true for a null id (null != false) and for a blank one such as "  ", so
        // neither reaches the trackers; setUserId2 is the route that passes null on.
        if (userId?.isBlank() != false) return

        Timber.i("Set userId to %s", userId)
        trackers.analyticsTrackers.forEach {
            it.setUserId(userId)
        }
    }

    /**
     * Hands the id to every tracker as given, so a null id clears the user, as at sign-out.
     */
    fun setUserId2(userId: String?) {
        trackers.analyticsTrackers.forEach {
            it.setUserId(userId)
        }
    }

    /**
     * The first bus value with the key ANALYTICS_TRACKING_CHANGED is cast to Boolean and applied
     * through setEnabled. The starting state comes from shouldTrack at the end of this method and
     * only sets the flag, without calling setCollectionEnabled or flush.
     */
    fun subscribeToBus() {
        userIdSubscription = bus.events()
            .filter {
                it.key == ViewIds.ANALYTICS_TRACKING_CHANGED
            }
            .subscribe(
                { isEnabled ->
                    setEnabled(isEnabled.value as Boolean)
                },
                { throwable ->
                    logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "bus", throwable)
                }
            )
        isEnabled = shouldTrack()
    }

    fun onEntryPointCreated(activity: EntryPointActivity) {
        trackers.deepLinkListeners.forEach {
            it.handleDeepLink(activity)
        }
    }

    fun onPushToken(token: String) {
        trackers.pushTokenListeners.forEach {
            it.updatePushToken(token)
        }
    }

    fun <T> updateUserProperty(property: AnalyticsUserProperty<T>) {
        Timber.d("Update User property %s with %s", property.name, property.value)
        trackers.userPropertyTrackers.forEach {
            it.setUserProperty(property)
        }
    }

    companion object {
        /**
         * Lowercases before matching, so a model "Crawler-X" gives "crawler-x" and counts as a
         * crawler; an empty MODEL or DEVICE skips that half of the test.
         */
        private fun checkCrawlerDevice(): Boolean {
            return (!TextUtils.isEmpty(Build.MODEL) && Build.MODEL.lowercase().contains("crawler")) ||
                    (!TextUtils.isEmpty(Build.DEVICE) && Build.DEVICE.lowercase().contains("calypso"))
        }
    }
}
