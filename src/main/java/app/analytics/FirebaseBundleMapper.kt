/*
 * Turns property maps into a Firebase Bundle and limits names for Firebase: keys and event names
 * go through truncate with a limit of 40, and string values with a limit of 100. Supported value
 * types map to the matching Bundle put call, lists become one joined string, null values are left
 * out, and any other type is reported as an anomaly and dropped.
 */
package app.analytics

import android.os.Bundle
import com.dranonor.android.core.utils.exception.Anomaly

internal object FirebaseBundleMapper {

    private fun truncateEventName(eventName: String): String {
        return eventName.truncate(MAX_FIREBASE_EVENT_NAME)
    }

    private fun truncateValue(eventValue: String?): String? {
        return eventValue?.truncate(MAX_FIREBASE_VALUE)
    }

    /**
     * A null map gives an empty Bundle. Keys are truncated, so two keys that are identical in
     * their first part can end up writing the same Bundle entry.
     */
    fun toBundle(map: HashMap<String, Any?>?) = Bundle().apply {
        map?.entries?.forEach { entry ->
            val key = entry.key
            when (val value = entry.value) {
                null -> { /* DO NOT ADD null */
                }
                is String -> {
                    putString(truncateEventName(key), truncateValue(value))
                }
                is Int -> {
                    putInt(truncateEventName(key), value)
                }
                is Float -> {
                    putFloat(truncateEventName(key), value)
                }
                is Long -> {
                    putLong(truncateEventName(key), value)
                }
                is Double -> {
                    putDouble(truncateEventName(key), value)
                }
                is Boolean -> {
                    putBoolean(truncateEventName(key), value)
                }
                is List<*> -> {
                    putString(
                            truncateEventName(key),
                            truncateValue((value as? List<*>)?.joinToString())
                    )
                }
                else -> {
                    // Types with no case above, such as Short, Byte or nested maps, reach this
                    // branch and are not put into the Bundle.
                    Anomaly.FIREBASE_ANALYTICS_NOT_SUPPORTED.log("Firebase analytics issue with ${value.javaClass.simpleName}")
                }
            }
        }
    }

    /**
     * Event names get the same 40 limit as property keys.
     */
    fun sanitizeEventName(eventName: String): String {
        return truncateEventName(eventName)
    }

    private const val MAX_FIREBASE_EVENT_NAME = 40

    private const val MAX_FIREBASE_VALUE = 100
}
