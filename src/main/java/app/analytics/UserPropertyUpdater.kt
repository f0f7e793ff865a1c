package app.analytics

import com.dranonor.android.analytics.AnalyticsUserProperty
import com.dranonor.android.analytics.AnalyticsUserPropertyActionType
import com.dranonor.android.core.utils.exception.Anomaly
import java.util.Date
import org.json.JSONArray
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify

/**
 * Does nothing unless the property is enabled and flagged for Amplitude; unknown actions are
 * ignored.
 */
fun <T> AmplitudeClient.setUserProperty(property: AnalyticsUserProperty<T>) {
    if (!property.isEnabled) {
        return
    }
    if (property.isAmplitudeEnabled) {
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
 * Sends a set operation typed by the runtime class of the value; null values are logged as
 * anomalies and skipped.
 */
private fun <T> AmplitudeClient.applySet(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            x(Identify().u(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            x(Identify().s(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            x(Identify().t(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            x(Identify().q(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            x(Identify().r(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            x(Identify().w(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            // Dates are sent as formatted strings, not as a distinct type.
            val stringDate = value.formatDate()
            x(Identify().u(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            // Matching on the exact array class means a subclass element type or primitive array
            // falls to the unsupported branch.
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    x(Identify().v(property.name, array))
                    property.logUpdate(array.toString())
                }
                // Pairs have no JSON form, so each is stored as its toString text, e.g. "(a, 1)".
                Array<Pair<*, *>>::class.java -> {
                    val array = JSONArray()
                    value.forEach {
                        array.put(it.toString())
                    }
                    x(Identify().v(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Same type dispatch as set, but pair arrays are not supported here.
 */
private fun <T> AmplitudeClient.applySetOnce(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            x(Identify().B(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            x(Identify().z(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            x(Identify().A(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            x(Identify().x(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            x(Identify().y(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            x(Identify().D(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            val stringDate = value.formatDate()
            x(Identify().B(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    x(Identify().C(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Same type dispatch as set-once, using the append operations.
 */
private fun <T> AmplitudeClient.applyAppend(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            x(Identify().g(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            x(Identify().e(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            x(Identify().f(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            x(Identify().c(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            x(Identify().d(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            x(Identify().i(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            val stringDate = value.formatDate()
            x(Identify().g(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    x(Identify().h(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Same type dispatch as set-once, using the prepend operations.
 */
private fun <T> AmplitudeClient.applyPrepend(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is String -> {
            x(Identify().n(property.name, value))
            property.logUpdate(value.toString())
        }
        is Int -> {
            x(Identify().l(property.name, value))
            property.logUpdate(value.toString())
        }
        is Long -> {
            x(Identify().m(property.name, value))
            property.logUpdate(value.toString())
        }
        is Double -> {
            x(Identify().j(property.name, value))
            property.logUpdate(value.toString())
        }
        is Float -> {
            x(Identify().k(property.name, value))
            property.logUpdate(value.toString())
        }
        is Boolean -> {
            x(Identify().p(property.name, value))
            property.logUpdate(value.toString())
        }
        is Date -> {
            val stringDate = value.formatDate()
            x(Identify().n(property.name, stringDate))
            property.logUpdate(stringDate)
        }
        is Array<*> -> {
            when (value.javaClass) {
                Array<String>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<Boolean>::class.java -> {
                    val array = JSONArray(value)
                    x(Identify().o(property.name, array))
                    property.logUpdate(array.toString())
                }
                else -> property.logUnsupportedType(value)
            }
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Only Int values can be incremented; Long, Double and others are reported as unsupported.
 */
private fun <T> AmplitudeClient.applyIncrement(property: AnalyticsUserProperty<T>) {
    val value = property.value
    value ?: run {
        property.logNullValue()
        return
    }
    when (value) {
        is Int -> {
            x(Identify().a(property.name, value))
            property.logUpdate(value.toString())
        }
        else -> property.logUnsupportedType(value)
    }
}

/**
 * Needs no value, so a null value is not an anomaly here; the log shows an empty argument.
 */
private fun <T> AmplitudeClient.applyUnset(property: AnalyticsUserProperty<T>) {
    x(Identify().E(property.name))
    property.logUpdate("")
}

private fun <T> AnalyticsUserProperty<T>.logUnsupportedType(value: T & Any) {
    // Anonymous or local classes have no simple name, hence the fallback text.
    val typeName = value::class.simpleName ?: "undefined class name"
    Anomaly.ANALYTICS_USER_PROPERTY_NOT_SUPPORTED_TYPE_ANOMALY.log("Type $typeName is not supported for action $action")
}

private fun <T> AnalyticsUserProperty<T>.logUpdate(value: String) {
    cq.a_2.h("--> Update user property $name with $action($value)")
}

private fun <T> AnalyticsUserProperty<T>.logNullValue() {
    Anomaly.ANALYTICS_USER_PROPERTY_NULL_VALUE_ANOMALY.log("Unexpected null value for action $action")
}

/**
 * A new formatter per call, pattern example "2000-01-31 13:05:00 +0000".
 */
private fun Date.formatDate(): String = cc.l_2.B(ISO_FORMAT).format(this)

private const val ISO_FORMAT = "yyyy-MM-dd HH:mm:ss Z"
