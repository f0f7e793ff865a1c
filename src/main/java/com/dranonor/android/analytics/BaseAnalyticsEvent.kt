/*
 * Base for analytics events: subclasses override the per-backend switches, while the event name
 * and property map are derived by reflection from the annotations on the concrete class.
 * buildProperties keeps only annotated, non-null members and turns ValueSource values and arrays
 * into plain values. The companion holds shared property keys.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty
import app.analytics.ValueSource

import com.dranonor.android.core.utils.exception.Anomaly

import app.util2.formatPattern

import java.io.Serializable
import java.util.HashMap

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

open class BaseAnalyticsEvent : Serializable {

    open val isEnabled: Boolean = false

    open val isFirebaseEnabled: Boolean = false

    open val isAmplitudeEnabled: Boolean = false

    open val isAppsFlyerEnabled: Boolean = false

    open val hasAlias: Boolean = false

    open fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return "".formatPattern(properties[""])
    }

    val eventName: String?
        get() {
            // Uses the runtime class, so a subclass without TrackedName yields a null name, and
            // only the first such annotation counts.
            val name = this::class.annotations.filterIsInstance<TrackedName>().firstOrNull()?.value
            return name
        }

    /**
     * Synchronized on the event instance, so concurrent calls on one event run one at a time.
     */
    @Synchronized
    fun buildProperties(): HashMap<String, Any> {
        val map = hashMapOf<String, Any>()
        for (annotation in this::class.memberProperties) {
            // Members without TrackedProperty are skipped, so unannotated fields never reach the
            // map.
            val prop = annotation.annotations.filterIsInstance<TrackedProperty>().firstOrNull()?.value ?: continue
            try {
                // Null values are dropped, so the map holds only keys whose values are present.
                val propValue = (annotation as KProperty1<BaseAnalyticsEvent, Any?>).get(this) ?: continue
                // A ValueSource is stored as its value rather than as the object itself.
                if (propValue is ValueSource) {
                    map[prop] = propValue.value
                } else if (propValue is Array<*>) {
                    // Arrays become lists: ValueSource elements give their value, and others give
                    // toString, so arrayOf(1, 2) becomes ["1", "2"].
                    map[prop] = propValue.map {
                        if (it is ValueSource) it.value else it.toString()
                    }
                } else map[prop] = propValue
            } catch (ex: Exception) {
                // A failing property is logged and left out, and the loop continues with the
                // remaining members.
                Anomaly.ANALYTICS_PROPERTY_NOT_ACCESSIBLE.log("Unable to retrieve a property $prop: ${ex.message}")
            }
        }
        return map
    }

    companion object {
        const val PRODUCT_VERSION = "product_version"
        const val APP_VERSION = "app_version"
        const val OS_VERSION = "os_version"

        const val ANDROID_DEVICE = "android_device"
        const val ANDROID_FINGERPRINT = "android_fingerprint"
        const val ANDROID_MODEL = "android_model"
        const val APP = "app"
        const val TIMEZONE = "timezone"
        const val COUNTRY_CODE = "country"
        const val LANG = "lang"
        const val INSTANCE_ID = "instance_id"

        const val LAST_UTM_SOURCE = "last_utm_source"
        const val LAST_UTM_MEDIUM = "last_utm_medium"
        const val LAST_UTM_CAMPAIGN = "last_utm_campaign"
        const val LAST_UTM_TERM = "last_utm_term"
        const val LAST_UTM_CONTENT = "last_utm_content"
        const val LAST_DEEP_LINK_URL = "last_deep_link_url"
        const val LAST_DEEP_LINK_OPENED_DATE = "last_deep_link_opened_date"
    }
}
