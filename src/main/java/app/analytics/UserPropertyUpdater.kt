/*
 * Turns one AnalyticsUserProperty into an Amplitude Identify operation and sends it with identify
 * on the client. setUserProperty checks the property's enabled and Amplitude flags, then picks a
 * helper by action. Each helper checks the value's runtime type and builds a fresh Identify with
 * the matching set, setOnce, append, prepend, add or unset call, then logs the update. Null values
 * and unhandled types are never sent and are reported through Anomaly entries instead. Dates
 * travel as formatted strings, and boxed arrays travel as JSONArrays.
 */
package app.analytics

import com.dranonor.android.analytics.AnalyticsUserProperty
import com.dranonor.android.analytics.AnalyticsUserPropertyActionType
import com.dranonor.android.core.utils.exception.Anomaly
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import timber.log.Timber

/**
 * Returns silently when the property is disabled or not meant for Amplitude; the enabled flag is
 * checked first.
 */
fun <T> AmplitudeClient.setUserProperty(property: AnalyticsUserProperty<T>) {
    if (!property.isEnabled) {
        return
    }
    if (property.isAmplitudeEnabled) {
        // Each listed action maps to one helper, and any other action falls to the empty else and
        // sends and logs nothing.
        when (property.action) {
            AnalyticsUserPropertyActionType.SET -> applySet(property)
            AnalyticsUserPropertyActionType.SET_ONCE -> applySetOnce(property)
            AnalyticsUserPropertyActionType.APPEND -> applyAppend(property)
            AnalyticsUserPropertyActionType.PREPEND -> applyPrepend(property)
            AnalyticsUserPropertyActionType.INCREMENT -> applyIncrement(property)
            AnalyticsUserPropertyActionType.UNSET -> applyUnset(property)
            else -> {}
        }
    }
}

/**
 * Handles SET and is the only helper that accepts arrays of Pair; each call sends at most one
 * Identify.
 */
private fun <T> AmplitudeClient.applySet(property: AnalyticsUserProperty<T>) {
    val value = property.value
    // A null value never reaches Amplitude: it raises the null-value anomaly and the helper
    // returns.
    value ?: run {
        property.logNullValue()
        return
    }
    // In each branch value is smart-cast, so the typed Identify.set overload for that type is
    // chosen; the six scalar branches differ only in that overload.
    when (value) {
        is String -> {
            identify(Identify().set(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            identify(Identify().set(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            identify(Identify().set(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            identify(Identify().set(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            identify(Identify().set(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            identify(Identify().set(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            // Dates are sent as text in the device's default time zone, formatted by formatDate.
            val stringDate = value.formatDate()
            identify(Identify().set(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            // The exact runtime array class is compared, so only boxed arrays of these element
            // types match. An IntArray is not an Array<*> and reaches the outer else. An
            // Array<Any> holding strings has class Object[] and is reported as unsupported.
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    // JSONArray wraps each element, so arrayOf(1, 2) is sent and logged as [1,2].
                    val array = JSONArray(value)
                    identify(Identify().set(property.name, array))
                    property.logUpdate(array.toString())
                }
                // Arrays of Pair are flattened to strings, e.g. arrayOf(1 to "a") becomes ["(1,
                // a)"], since a Kotlin Pair prints as (first, second).
                emptyArray<Pair<*, *>>().javaClass -> {
                    val array = JSONArray()
                    value.forEach {
                        array.put(it.toString())
                    }
                    identify(Identify().set(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Same type rules as applySet but sends setOnce, so Amplitude leaves an already set value alone;
 * an array of Pair has no branch here and is reported as unsupported.
 */
private fun <T> AmplitudeClient.applySetOnce(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            identify(Identify().setOnce(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            identify(Identify().setOnce(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            identify(Identify().setOnce(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            identify(Identify().setOnce(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            identify(Identify().setOnce(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            identify(Identify().setOnce(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            val stringDate = value.formatDate()
            identify(Identify().setOnce(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            // Only the six boxed element types pass; any other array class raises the
            // unsupported-type anomaly.
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    identify(Identify().setOnce(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * APPEND helper with the same type rules as applySetOnce; Amplitude adds the value after the
 * property's current list.
 */
private fun <T> AmplitudeClient.applyAppend(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            identify(Identify().append(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            identify(Identify().append(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            identify(Identify().append(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            identify(Identify().append(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            identify(Identify().append(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            identify(Identify().append(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            val stringDate = value.formatDate()
            identify(Identify().append(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            // Same exact-class array check as in applySetOnce.
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    identify(Identify().append(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * PREPEND helper with the same type rules; Amplitude puts the value in front of the property's
 * current list.
 */
private fun <T> AmplitudeClient.applyPrepend(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            identify(Identify().prepend(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            identify(Identify().prepend(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            identify(Identify().prepend(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            identify(Identify().prepend(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            identify(Identify().prepend(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            identify(Identify().prepend(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            val stringDate = value.formatDate()
            identify(Identify().prepend(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            // Same exact-class array check as in applySetOnce.
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    identify(Identify().prepend(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Only Int values are accepted and sent with Identify.add. A Long, Double or Float increment is
 * reported as unsupported rather than converted.
 */
private fun <T> AmplitudeClient.applyIncrement(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is Int -> {
            identify(Identify().add(property.name, value))
            property.logUpdate(value.toString())
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * UNSET never reads the value, so even a null one is sent, and the log shows an empty value in the
 * parentheses.
 */
private fun <T> AmplitudeClient.applyUnset(property: AnalyticsUserProperty<T>) {
    identify(Identify().unset(property.name))
    property.logUpdate("")
}

/**
 * Reports the runtime class name; simpleName is null for anonymous classes, which is why the
 * fallback text exists.
 */
private fun <T> AnalyticsUserProperty<T>.logUnsupportedType(value: T & Any) {
    val typeName = value::class.simpleName ?: "undefined class name"
    Anomaly.ANALYTICS_USER_PROPERTY_NOT_SUPPORTED_TYPE_ANOMALY.log("Type $typeName is not supported for action $action")
}

/**
 * Logs through Timber at verbose level, printing the property name, then the action with the value
 * in parentheses.
 */
private fun <T> AnalyticsUserProperty<T>.logUpdate(value: String) {
    Timber.v("--> Update user property $name with $action($value)")
}

private fun <T> AnalyticsUserProperty<T>.logNullValue() {
    // The message names the action only; the property name is not part of it.
    Anomaly.ANALYTICS_USER_PROPERTY_NULL_VALUE_ANOMALY.log("Unexpected null value for action $action")
}

/**
 * Builds a new SimpleDateFormat per call, because instances of that class must not be shared
 * across threads. Locale.ROOT keeps the output independent of the device language, and the time
 * zone is the device default.
 */
private fun Date.formatDate(): String = SimpleDateFormat(ISO_FORMAT, Locale.ROOT).format(this)

/**
 * Date and time are separated by a space, and Z prints a numeric zone offset such as +0100.
 */
private const val ISO_FORMAT = "yyyy-MM-dd HH:mm:ss Z"
