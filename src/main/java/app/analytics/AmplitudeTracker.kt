/*
 * Forwards user ids, user properties and events to the default Amplitude client, set up once when
 * the tracker is built. Events go out only when their Amplitude flag is set, with the properties
 * map turned into JSON. Collection can be switched off, and queued events can be pushed at once.
 */
package app.analytics

import android.app.Application
import com.dranonor.android.analytics.AnalyticsUserProperty
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient

class AmplitudeTracker(application: Application) :
    AnalyticsTracker<AmplitudeTracker, AmplitudeClient>, UserPropertyTracker, EventFlusher {

    private val client: AmplitudeClient = Amplitude.getInstance()
        .initialize(application, "YOUR_AMPLITUDE_API_KEY").enableForegroundTracking(application).setFlushEventsOnClose(true).also { client ->
            client.enableDiagnosticLogging()
        }

    override fun setUserId(userId: String?) {
        client.setUserId(userId)
    }

    override fun <T> setUserProperty(property: AnalyticsUserProperty<T>) {
        // Resolves to the AmplitudeClient extension that picks the Identify operation from the
        // property's action and value type.
        client.setUserProperty(property)
    }

    override fun logEvent(event: BaseAnalyticsEvent, name: String, innerProperties: HashMap<String, Any?>, properties: HashMap<String, Any?>) {
        if (event.isAmplitudeEnabled) {
            client.logEvent(name, MapJsonConverter.toJson(properties))
        }
    }

    override fun setCollectionEnabled(status: Boolean) {
        // Opt-out is the inverse of the enabled status.
        client.setOptOut(!status)
    }

    override fun flush() {
        client.uploadEvents()
    }
}
